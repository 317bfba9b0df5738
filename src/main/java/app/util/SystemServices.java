/*
 * Fetches Android system services through the context AppContextHolder selects and casts each to
 * its manager type. Every getter returns null when no context is registered or usable.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

abstract public class SystemServices
extends      AppContextHolder
{
    public static InputMethodManager getInputMethodManager()
    {
        return (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static NotificationManager getNotificationManager()
    {
        return (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static Object getSystemService(String serviceName)
    {
        if (!AppContextHolder.isInitialized()) {
            return null;
        }

        Context context = AppContextHolder.getContext();

        if (context == null) {
            return null;
        }

        // Context.getSystemService returns null for a name it does not know, and the typed getters
        // pass that null on.
        return context.getSystemService(serviceName);
    }

    public static Vibrator getVibrator()
    {
        return (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static WindowManager getWindowManager()
    {
        return (WindowManager)getSystemService(Context.WINDOW_SERVICE);
    }
}
