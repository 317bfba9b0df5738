/*
 * Makes the back key close an open dialog and report result 2, as a cancel tap does.
 */
package app.base;

@SuppressWarnings("unused")
public abstract class BackDismissPage extends DialogPage {
    /** 返回键处理 */
    @Override
    public boolean isBackKeyConsumed() {
        if (isDialogShowing()) {
            dismissDialog();
            notifyDialogResult(2);
            return true;
        }

        return super.isBackKeyConsumed();
    }
}
