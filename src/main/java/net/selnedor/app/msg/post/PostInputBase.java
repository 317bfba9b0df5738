/*
 * Watches the message field's text and focus: each text change re-evaluates the send button, and
 * each focus change is forwarded to the listener. At construction the field is made non-focusable,
 * then made focusable again on a later handler run.
 */
package net.selnedor.app.msg.post;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.util.HandlerPost;

/**
 * 投稿欄のユーザー入力をサポートする抽象クラスです
 */
public abstract class PostInputBase extends PostTextActionBase implements TextWatcher, View.OnFocusChangeListener {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostInputBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 入力欄にテキストの変化を処理するリスナを設定します
        final String id = "msg_post_message";
        // This instance is its own TextWatcher and focus listener, so afterTextChanged and
        // onFocusChange below receive the field's events.
        addTextWatcher(id, this);
        // 入力欄にフォーカスの変化を処理するリスナを設定します
        setFocusListener(id, this);
        // The reset runs now and the restore is posted, so the field cannot take focus until the
        // posted runnable runs.
        resetInputState();
        scheduleInputReset();
    }
    /**
     * メッセージ投稿欄を初期化します。
     * @return  成功した場合はtrue
     */
    protected boolean resetInputState() {
        final String id = "msg_post_message";
        setFocusableByName(id, false);
        setFocusableInTouchModeByName(id, false);
        return true;
    }
    /**
     * 少し遅らせて入力欄の状態を有効に戻します
     * @return  成功した場合はtrue
     */
    protected boolean scheduleInputReset() {
        // Posting instead of calling directly is what delays focusability until a later pass of
        // the handler.
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                setFocusableByName("msg_post_message", true);
                setFocusableInTouchModeByName("msg_post_message", true);
            }
        });
        return true;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the send button follows the 1 to 100 length rule.
        updateSendButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // none
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // none
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards both gaining and losing focus; notifyFocusChanged drops the event when no
        // listener is set.
        notifyFocusChanged(hasFocus);
    }
}
