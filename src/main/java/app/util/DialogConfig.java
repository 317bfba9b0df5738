/*
 * Static dialog settings read by DialogBuilder. The title is loaded from the 'app_name' string
 * once, when the class loads, and dialogs start non-cancelable.
 */
package app.util;

abstract public class DialogConfig
{
    static protected String title;
    static protected boolean  cancelable;
    static protected int      titleResId;
    static protected int      messageResId;
    static protected String   lastMessage;

    static {
        title      = StringResources.getString("app_name");
        cancelable = false;
        titleResId = -1;
        messageResId = -1;
        lastMessage  = null;
    }
}
