package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link ChatIconView} with the icon style turned off.
 *
 */
public class ChatIconBackgroundView extends ChatIconView {
	
	public ChatIconBackgroundView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
        // Runs after the parent constructor and overrides its icon style setting of true.
        setCircular(false);
	}
}
