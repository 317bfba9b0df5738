/*
 * Keeps the send button in step with the message text by recomputing it after every edit. It also
 * keeps the message field from taking focus while the layout is being set up: the constructor
 * turns the field's focusability off at once, then posts a Runnable through HandlerPost that turns
 * it back on.
 */
package net.selnedor.app.thread.post;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import app.util.HandlerPost;

/**
 * 输入状态监听
 */
public abstract class ThreadPostTextLayout extends ThreadPostActionLayout implements TextWatcher, View.OnFocusChangeListener
{
    public ThreadPostTextLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 编辑框输入监听
        addTextWatcher("thread_post_message", this);
        // 焦点监听
        setFocusListener("thread_post_message", this);
        // 禁用输入
        disableMessageInput();
        // 启用输入
        enableMessageInputLater();
    }

    // 禁用输入
    protected boolean disableMessageInput()
    {
        setFocusableByName("thread_post_message", false);
        setFocusableInTouchModeByName("thread_post_message", false);
        return true;
    }

    // 启用输入
    protected boolean enableMessageInputLater()
    {
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                // Both focus flags are restored together, so until this Runnable runs the field
                // can be focused neither by keys nor by touch.
                setFocusableByName("thread_post_message", true);
                setFocusableInTouchModeByName("thread_post_message", true);
            }
        });
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including clearMessage's reset to an empty string, which turns the
        // button off again.
        updateSendButton();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
