/*
 * Chat image view set up like the mall variant: centered, and with ChatImageView's default flag
 * turned off.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public class ChatImageProductView extends ChatImageView {
	
	public ChatImageProductView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
        setCentered(true);
        setFlag(false);
	}
}
