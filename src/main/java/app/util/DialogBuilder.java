/*
 * Shows alert dialogs with a message and one or two buttons. Every public method goes through
 * showDialogInternal. The title and cancelable flag come from DialogConfig and the context from
 * AppContextHolder. The built dialog is handed to DialogUtils.showDialog, which moves the show to
 * the main thread when needed.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

abstract public class DialogBuilder
extends      ToastHelper
{
    /**
     * Replaced on every call, so it holds the builder of the latest dialog.
     */
    static protected AlertDialog.Builder dialogBuilder;

    static protected boolean showDialogInternal(
        String message,
        String positiveText,
        String negativeText,
        DialogInterface.OnClickListener onclicklistener
    ) {

        // With no registered context, no builder can be made, so the method returns false and
        // nothing is shown.
        if (!AppContextHolder.isInitialized()) {
            return false;
        }
        dialogBuilder = new AlertDialog.Builder(AppContextHolder.getContext());
        if (!StringUtils.isEmpty(DialogConfig.title))
            dialogBuilder.setTitle(DialogConfig.title);
        dialogBuilder.setMessage(message);
        // A null label omits that button. Both buttons share one listener, which tells them apart
        // by its which argument.
        if (positiveText != null)
            dialogBuilder.setPositiveButton(positiveText, onclicklistener);
        if (negativeText != null)
            dialogBuilder.setNegativeButton(negativeText, onclicklistener);
        dialogBuilder.setCancelable(DialogConfig.cancelable);

        return DialogUtils.showDialog(dialogBuilder);
    }

    public static boolean showMessage(String message)
    {
        // The label comes from the 'button_ok' string resource when it exists, otherwise 'OK'.
        String buttonText = StringResources.getStringOrDefault("button_ok", "OK");

        return showMessageWithButton(message, buttonText);
    }

    public static boolean showMessageWithButton(String message, String positiveText)
    {
        // With no listener, tapping the button only dismisses the dialog.
        return showConfirm(message, positiveText, null);
    }

    public static boolean showConfirm(String message, String positiveText, DialogInterface.OnClickListener onclicklistener)
    {
        return showDialogInternal(message, positiveText, null, onclicklistener);
    }

    public static boolean showOptions(String message, String positiveText, String negativeText,
                               DialogInterface.OnClickListener onclicklistener)
    {
        return showDialogInternal(message, positiveText, negativeText, onclicklistener);
    }
}
