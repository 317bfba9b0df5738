/*
 * Base of the thread post input chain: it inflates the thread_post layout and gives subclasses
 * helpers to read, clear and focus the message field and to switch sending on or off. Every
 * subclass constructor runs after this one, so the views they look up by name already exist. The
 * send button's state comes from updateSendButton, which both enableSending and the text watcher
 * in ThreadPostTextLayout call.
 */
package net.selnedor.app.thread.post;

import app.base.ViewHelperActivity;

import app.util.FocusUtils;
import app.util.ViewInflater;
import app.util.ViewStateUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

/**
 * 键盘输入
 */
public abstract class ThreadPostCoreLayout extends ViewHelperActivity
{
    protected boolean keyboardShown = false;
    protected String  friend = null;

    public ThreadPostCoreLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 创建视图
        ViewInflater.inflateByNameInto("thread_post", this);
        // 使界面可获得焦点
        setFocusableInTouchMode(true);
    }

    public boolean clearMessage()
    {
        setTextByName("thread_post_message", "");
        return true;
    }

    public boolean focusMessage()
    {
        // 编辑框获得焦点
        FocusUtils.focus(findView("thread_post_message"));
        // Focus is then requested on this layout itself, which the constructor made focusable in
        // touch mode.
        requestFocus();
        return true;
    }

    /**
     * 禁用发送
     */
    public boolean disableSending()
    {
        ViewStateUtil.setEnabled(findView("thread_post_message"), false);
        ViewStateUtil.setEnabled(findView("thread_post_text"), false);
        return true;
    }

    /**
     * 启用发送
     */
    public boolean enableSending()
    {
        ViewStateUtil.setEnabled(findView("thread_post_message"), true);
        // The button is recomputed rather than simply enabled, so it stays off for a message that
        // is too short or too long. For example, 0 or 101 characters leave it disabled, and 1 to
        // 100 characters enable it.
        updateSendButton();
        return true;
    }

    /**
     * 消息长度为1到100时启用发送按钮
     */
    protected boolean updateSendButton()
    {
        ((Button)findView("thread_post_text")).setEnabled(getMessage().length() >= 1 && getMessage().length() <= 100);
        return true;
    }

    public boolean setFriend(String friend)
    {
        this.friend = friend;
        return true;
    }

    public String getFriend()
    {
        return friend;
    }

    protected String getMessage()
    {
        return ((EditText)findView("thread_post_message")).getText().toString();
    }

}
