/*
 * Shared base for chat image views. The context-only constructor passes null attributes so the
 * view can be built from code.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ChatImageBaseView extends DefaultDownloadImageView
{
    public ChatImageBaseView(Context context)
    {
        this(context, null);
    }
    
    public ChatImageBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
}
