/*
 * Sets the "thread" layout on creation and holds the post form and message list that subclasses
 * assign and use; createRequest builds a ParamMap holding only the uxid.
 */
package app.thread;

import app.base.ContactPage;
import app.base.ParamMap;

import android.os.Bundle;

import net.selnedor.app.thread.list.ThreadListView;
import net.selnedor.app.thread.post.ThreadPostLinearLayout;

public abstract class ThreadBaseActivity extends ContactPage {

    /**
     * Both fields stay null until a subclass's onCreate finds them, so code reading them earlier
     * must check for null.
     */
    protected ThreadPostLinearLayout postLayout = null; // メッセージ投稿のレイアウト
    protected ThreadListView listView = null; // メッセージリストビュー


    // パラメータを生成
    protected ParamMap createRequest() {
        ParamMap param = new ParamMap();
        param.put("uxid", getUxid());
        return param;
    }

    // 項目を受け入れるとき
    protected boolean acceptItem(ParamMap param) {
        // Default accepts every item; subclasses override this to filter.
        return true;
    }

    // 画面のレイアウトを設定
    protected boolean setContentLayout() {
        return setContentViewByName("thread");
    }

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout();
    }
}
