/*
 * Root of the post-screen chain. It inflates the "post_bbs" layout and stores the message field
 * and mention list for subclasses. It also declares imageHash, which the upload and send code
 * share.
 */
package net.selnedor.app.garrevio;

import android.os.Bundle;

import net.selnedor.app.garrevio.list.PostListView;

import app.base.ContactPage;

/**
 * 掲示板投稿のUIを操作するクラスです
 */
public abstract class PostViewBase extends ContactPage {
    /**
     * 入力フィールド
     */
    protected PostEditText messageView = null;
    /**
     * メンション候補一覧の表示場所
     */
    protected PostListView mentionView = null;
    /**
     * 添付画像のハッシュ値
     */
    protected String imageHash = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // レイアウトをインフレートします
        setContentViewByName("post_bbs");
        // These fields stay null until this runs, so subclasses must call super.onCreate before
        // using them.
        mentionView = (PostListView)findViewByName("post_mention");
        messageView = (PostEditText)findViewByName("post_message");
    }
}
