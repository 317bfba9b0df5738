/*
 * Wires the send button, the view named thread_post_text, so a click passes the message field's
 * current text to dispatchMessage.
 */
package net.selnedor.app.thread.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 提交按钮
 */
public abstract class ThreadPostActionLayout extends ThreadPostSenderLayout
{
    public ThreadPostActionLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // 设置按钮
        setOnClick("thread_post_text", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes out as it stands; clearing the field or turning sending off is
                // done separately, through clearMessage and disableSending.
                dispatchMessage(getMessage());
            }
        });

    }


}
