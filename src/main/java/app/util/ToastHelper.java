package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Helper functions for the android.widget.Toast class.<br/>
 */
public abstract class ToastHelper
        extends DialogConfig {

    /**
     * Shows a long toast.<br/>
     *
     * @param message
     *      String buffer to show as a toast message.
     * @return
     *      Indicates Toast show success.
     */
    public static boolean showLongToast(final String message) {
        return ToastHelper.showToast(
                message,
                Toast.LENGTH_LONG );
    }

    /**
     * Shows toasts in the main thread.<br/>
     *
     * @param message
     *      String buffer to show as a toast message.
     * @param length
     *      Length of time that the toast should show.
     *      Use the Toast.LENGTH_SHORT or Toast.LENGTH_LONG constants.
     * @return
     *      Indicates Toast show success.
     */
    public static boolean showToast(final String message, final int length) {
        // Without an initialized context no toast can be made, so nothing is posted.
        if( !AppContextHolder.isInitialized() ) {
            Logger2.error(ModuleBase.class, "toast", "failed to get context.");
            return false;
        }

        // The context is read when the runnable runs, not when it is created.
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(
                        AppContextHolder.getContext(),
                        message,
                        length )
                        .show();
            }
        };

        // A no-argument Handler binds to the calling thread's looper, which is the main looper
        // here. The return value only says the post was queued.
        if( Looper.myLooper() == Looper.getMainLooper() ) {
            return new Handler()
                    .post( runner );
        }

        // Any other thread goes through HandlerPost, and its result is returned.
        return HandlerPost.post(
                runner );
    }
}
