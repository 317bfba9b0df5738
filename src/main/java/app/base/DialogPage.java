/*
 * Draws an in-page dialog by inflating the "dialog" layout into the activity's content view and
 * removing it again. dialogView doubles as the showing flag, so only one dialog exists at a time.
 * showDialogWithListener fills title, message and cancel visibility, then routes OK, cancel and
 * close taps to one handler that dismisses and passes 1 for OK or 2 otherwise to the stored
 * listener.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import app.util.ViewInflater;
import app.util.ViewUtils;

@SuppressWarnings("unused")
public abstract class DialogPage extends ProgressPage {
    // 对话框对象
    protected View dialogView = null;
    /**
     * Set on every show and not cleared on dismiss; BackDismissPage relies on this by dismissing
     * first and notifying afterwards.
     */
    protected DialogListener dialogListener = null;
    // 对话框监听器
    public interface DialogListener {
        void onDialogResult(int result);
    }

    // 隐藏对话框
    protected boolean dismissDialog() {
        if (dialogView == null) { return true; }
        if (dialogView.getParent() != null) {
            ViewGroup its_content = (ViewGroup) findViewById(android.R.id.content);
            its_content.removeView(dialogView);
        }

        // Nulling the field is what lets the next show inflate a fresh dialog.
        dialogView = null; return true;
    }

    /** 对话框正在展示中 */
    protected boolean isDialogShowing() {
        return dialogView != null && dialogView.getParent() != null;
    }

    /** 通知对话框结果 */
    protected boolean notifyDialogResult(int dialog_result) {
        if (dialogListener == null) { return true; }
        dialogListener.onDialogResult(dialog_result); return true;
    }

    /** 展示对话框，显示标题，展示消息 */
    public boolean showDialog(String s_title, String s_message) {
        return showDialogWithListener(s_title, s_message, false, null);
    }

    // 展示可取消对话框
    protected boolean showCancelableDialog(String s_title, String s_message, boolean can_cancel) {
        return showDialogWithListener(s_title, s_message, can_cancel, null);
    }

    // 展示对话框并设置监听器，重复点击只处理一次
    protected boolean showDialogWithListener(String s_title, String s_message, boolean can_cancel, DialogListener this_listener) {
        // While a dialog is up, a second call is ignored, its text and listener dropped, yet it
        // still returns true.
        if (dialogView != null) { return true; }
        dialogView = ViewInflater.inflateByName("dialog");
        if (dialogView.getParent() == null) {
            ViewGroup its_content = (ViewGroup) findViewById(android.R.id.content);
            its_content.addView(dialogView);
        }

        setTextByName("dialog_title", s_title);
        setTextByName("dialog_message", s_message);
        setVisibilityByName("dialog_cancel", can_cancel ? View.VISIBLE : View.GONE);
        dialogListener = this_listener;

        View.OnClickListener this_listener_2 = new View.OnClickListener() {
            // One handler object serves all three buttons, so only the first tap on any of them
            // reports a result.
            protected boolean handled = false;

            @Override
            public void onClick(View v) {
                if (handled) { return; }
                handled = true;

                // 对话框结果
                int dialog_result = v != ViewUtils.findViewByName(dialogView, "dialog_ok")
                        ? 2 : 1;
                // Any view other than dialog_ok, cancel or close, yields 2; dismissing before
                // notifying lets the listener open another dialog straight away.
                dismissDialog(); // 隐藏对话框
                notifyDialogResult(dialog_result); // 通知结果
            }
        };

        setClickListener("dialog_ok", this_listener_2); // 确定按钮
        setClickListener("dialog_cancel", this_listener_2); // 取消按钮
        setClickListener("dialog_close", this_listener_2); // 关闭按钮
        return true;
    }
}
