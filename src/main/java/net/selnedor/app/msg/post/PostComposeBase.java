/*
 * Base view for the message bar. The constructor inflates "msg_post" into the view itself, and
 * later methods find its parts by name. It clears and focuses the message field, turns all four
 * controls on or off together, and sets the send button from the message length. It also holds the
 * friend id and the keyboardShown flag that subclasses update.
 */
package net.selnedor.app.msg.post;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

import app.util.EditableUtils;
import app.util.ViewInflater;
import app.util.ViewStateUtil;
import app.util.FocusUtils;

/**
 * メッセージ投稿欄の表示と入力内容を管理する抽象クラスです
 */
public abstract class PostComposeBase extends ViewHelperActivity {
    /**
     * キーボードの表示状態
     */
    protected boolean keyboardShown;
    /**
     * 投稿時の友達
     */
    protected String friend;
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostComposeBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyboardShown = false;
        this.friend = null;
        // 投稿欄のレイアウトをロードします
        ViewInflater.inflateByNameInto("msg_post", this);
        // Lets the bar itself take focus from touch, which focusMessage relies on when it calls
        // requestFocus.
        setFocusableInTouchMode(true);
    }
    /**
     * メッセージを破棄します
     */
    public boolean clearMessage() {
        setTextByName("msg_post_message", "");
        return true;
    }
    /**
     * メッセージ入力にフォーカスを設定します
     * @return  成功した場合1
     */
    public boolean focusMessage() {
        // Focuses the message field first and then requests focus on the bar itself.
        FocusUtils.focus(findView("msg_post_message"));
        requestFocus();
        return true;
    }
    /**
     * 投稿UIを無効化します
     * @return  成功した場合1
     */
    public boolean disableControls() {
        // The message field is made non-editable rather than disabled, while the three buttons are
        // disabled.
        EditableUtils.setViewEditable(findView("msg_post_message"), false);
        ViewStateUtil.setEnabled(findView("msg_post_text"), false);
        ViewStateUtil.setEnabled(findView("msg_post_image"), false);
        ViewStateUtil.setEnabled(findView("msg_post_stamp"), false);
        return true;
    }
    /**
     * 投稿UIを有効化します
     * @return  成功した場合1
     */
    public boolean enableControls() {
        // Turning on every button would also turn on send for an empty message, so
        // updateSendButton runs last to switch it off again when the length is out of range.
        EditableUtils.setViewEditable(findView("msg_post_message"), true);
        ViewStateUtil.setEnabled(findView("msg_post_text"), true);
        ViewStateUtil.setEnabled(findView("msg_post_image"), true);
        ViewStateUtil.setEnabled(findView("msg_post_stamp"), true);

        // 入力中のメッセージをもとに投稿ボタンの状態を更新します
        updateSendButton();
        return true;
    }
    /**
     * 送信ボタンの表示状態に反映します
     * @return  成功した場合1
     */
    protected boolean updateSendButton() {
        // Same 1 to 100 range as PostSendBase.isValidMessage: "" disables send, 100 chars enable
        // it, and 101 chars disable it.
        final int MIN_LENGTH = 1;
        final int MAX_LENGTH = 100;
        String message = getMessage();
        int l = message.length();
        ((Button)findView("msg_post_text")).setEnabled(MIN_LENGTH <= l && l <= MAX_LENGTH);
        return true;
    }
    /**
     * 友達のIDを設定します
     * @param friend    友達のID
     * @return  成功した場合1
     */
    public boolean setFriend(String friend) {
        // Stored only; within this class, only getFriend reads it back.
        this.friend = friend;
        return true;
    }
    /**
     * 友達のIDを取得します。
     * @return  設定されている友達のID
     */
    public String getFriend() {
        return friend;
    }
    /**
     * 入力したメッセージを取得します
     * @return  取得したメッセージ
     */
    protected String getMessage() {
        // Assumes "msg_post_message" is an EditText, and converts its text to a plain String.
        return ((EditText)findView("msg_post_message")).getText().toString();
    }
}
