/*
 * Holds an optional PostActionListener for the message bar and forwards four kinds of events to
 * it. Subclass constructors call the notify methods from their click, focus and text handlers.
 * Each notify method returns true and does nothing when no listener is set.
 */
package net.selnedor.app.msg.post;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 投稿欄の操作をリスナに通知する抽象クラスです
 */
public abstract class PostActionBase extends PostComposeBase {
    /**
     * 投稿アクションのリスナ
     */
    public static interface PostActionListener {
        /**
         * 投稿ボタンが押されたことを通知します
         */
        void onMessageSubmitted(String message);
        /**
         * スタンプボタンが押されたことを通知します
         */
        void onStampClicked();
        /**
         * フォーカスの変化を通知します
         * @param focus フォーカスされている場合はtrueを、
         *                  フォーカスされていない場合はfalseを指定します。
         */
        void onFocusChanged(boolean focus);
        /**
         * 画像投稿ボタンが押されたことを通知します
         */
        void onImageClicked();
    }
    /**
     * リスナ
     */
    protected PostActionListener listener;
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostActionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No listener is set until setListener is called, so any events before that are dropped.
        this.listener = null;
    }
    /**
     * 入力欄のフォーカスが変化したことを通知します
     * @param focused   フォーカスされた状態ならtrue
     * @return  成功した場合1
     */
    protected boolean notifyFocusChanged(boolean focused) {
        // The null check lets the view work before a listener is set, or without one.
        if(null == listener) {
            return true;
        }
        listener.onFocusChanged(focused);
        return true;
    }
    /**
     * 画像投稿ボタンが押されたことを通知します
     * @return  成功した場合1
     */
    protected boolean notifyImageClicked() {
        if(null == listener) {
            return true;
        }
        listener.onImageClicked();
        return true;
    }
    /**
     * スタンプボタンが押されたことを通知します
     * @return  成功した場合1
     */
    protected boolean notifyStampClicked() {
        if(null == listener) {
            return true;
        }
        listener.onStampClicked();
        return true;
    }
    /**
     * メッセージの入力が完了した事を通知します
     * @param message 投稿されたメッセージ
     * @return  成功した場合1
     */
    protected boolean notifyMessageSubmitted(String message) {
        if(null == listener) {
            return true;
        }
        // The message is passed exactly as the caller read it; no length check happens here.
        listener.onMessageSubmitted(message);
        return true;
    }
    /**
     * リスナーを設定します
     * @param listener  リスナー
     * @return  成功した場合1
     */
    public boolean setListener(PostActionListener listener) {
        // Passing null detaches the listener, after which every notify method does nothing.
        this.listener = listener;
        return true;
    }
}
