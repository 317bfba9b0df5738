/*
 * Holds one message listener and forwards sent text to it; setListener replaces any earlier
 * listener, and passing null removes it.
 */
package net.selnedor.app.thread.post;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 消息发送
 */
public abstract class ThreadPostSenderLayout extends ThreadPostCoreLayout
{
    protected OnMessageSendListener  listener = null;

    public ThreadPostSenderLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected boolean dispatchMessage(String message)
    {
        // With no listener the message is dropped and true is still returned, so callers cannot
        // tell the two cases apart.
        if(listener == null)
        {
            return true;
        }
        listener.onMessageSend(message);
        return true;
    }

    public boolean setListener(OnMessageSendListener listener)
    {
        this.listener = listener;
        return true;
    }

    public interface OnMessageSendListener
    {
        public void onMessageSend(String message);
    }

}
