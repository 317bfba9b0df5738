/*
 * Shows the two post-screen message dialogs. Both are titled with the "post_title" string resource
 * and differ only in the message key.
 */
package net.selnedor.app.garrevio;

import app.util.StringResources;

/**
 * エラーダイアログを出す抽象クラスです
 */
public abstract class PostDialogBase extends PostViewBase {
    /**
     * 投稿失敗のダイアログを表示します。
     * @return  成功した場合はtrue
     */
    protected boolean showFailedDialog() {
        String title = StringResources.getString("post_title");
        String message = StringResources.getString("post_failed");
        // Returns whatever showDialog reports, so callers such as handleSendFailure pass that
        // result on unchanged.
        return showDialog(title, message);
    }

    /**
     * 広告をスキップした時のダイアログを表示します。
     * @return  成功した場合はtrue
     */
    protected boolean showSkipDialog() {
        String title = StringResources.getString("post_title");
        String message= StringResources.getString("post_skip");
        return showDialog(title, message);
    }
}
