/*
 * Tracks whether the soft keyboard is up for the message field: the watcher writes the
 * keyboardShown flag inherited from ThreadPostCoreLayout, and isKeyboardShown reads it back.
 */
package net.selnedor.app.thread.post;

import app.base.KeyboardWatcher;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ThreadPostContainerLayout extends ThreadPostTextLayout
{
    public ThreadPostContainerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // 添加键盘监听
        KeyboardWatcher.watchKeyboard(findView("thread_post_message"), new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onVisibilityChanged(boolean isShown) {
                keyboardShown = isShown;
            }
        });

    }

    public boolean isKeyboardShown()
    {
        // Stays false, its starting value, until the watcher first reports a change.
        return keyboardShown;
    }

}
