/*
 * Chat message text view that uses the parent's mention highlighting unchanged.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public class ChatTextView extends LinkTextView
{
	public ChatTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
