/*
 * Chat image view switched to centered mode, with ChatImageView's default flag turned back off.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public class ChatImageMallView extends ChatImageView {

	public ChatImageMallView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
		setCentered(true);
		setFlag(false);
	}
}
