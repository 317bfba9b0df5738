/*
 * Shows a dialog builder on the main thread. From any other thread it posts itself through
 * HandlerPost and returns that post's result.
 */
package app.util;

import android.app.AlertDialog;

abstract public class DialogUtils
{
    public static boolean showDialog(final AlertDialog.Builder builder)
    {
        if (builder == null) {
            return false;
        } else if (ThreadUtils.isMainThread()) {
            builder.create();
            builder.show();

            return true;
        } else {
            final AlertDialog.Builder self = builder;

            return HandlerPost.post(new Runnable(){
                @Override
                public void run()
                {
                    // Re-enters showDialog on the main thread, where it takes the direct branch.
                    DialogUtils.showDialog(self);
                }
            });
        }
    }
}
