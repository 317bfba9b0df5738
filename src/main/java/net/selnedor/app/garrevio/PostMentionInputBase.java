package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * メンション候補をサポートする投稿欄を実現する抽象クラスです
 */
public abstract class PostMentionInputBase extends net.selnedor.app.common.view.MentionFieldView {
    /**
     * メンション機能の通知を処理するリスナ
     */
    protected PostMentionListener listener4;
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostMentionInputBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no listener, both notify methods do nothing and still return true.
        this.listener4 = null;
    }
    /**
     * テキストが編集されたことを通知します
     * @return  成功した場合1
     */
    protected boolean notifyTextEdited()
    {
        if(null == listener4)
        {
            return true;
        }
        // The cast assumes this instance is a PostEditText; any other subclass throws
        // ClassCastException here.
        listener4.onTextEdited((PostEditText)this, getString());
        return true;
    }
    /**
     * 次のメンションの検索が発行されたことを通知します
     * @param query 対象のクエリ
     * @return  成功した場合1
     */
    protected boolean notifyMentionQuery(String query)
    {
        if(null == listener4)
        {
            return true;
        }
        listener4.onMentionQuery((PostEditText)this, query);
        return true;
    }
    /**
     * リスナを設定します
     * @param listener  リスナ
     * @return  成功した場合1
     */
    public boolean setListener(PostMentionListener listener)
    {
        // Passing null is accepted and silences both notifications.
        this.listener4 = listener;
        return true;
    }
    /**
     * メンション候補のリスナ
     */
    public static interface PostMentionListener {
        /**
         * テキストの変化を通知します。
         * @param textField 変化の生じた{@link PostEditText}
         * @param text  編集後のテキスト
         */
        void onTextEdited(PostEditText textField, String text);
        void onMentionQuery(PostEditText textField, String query);
    }
}
