/*
 * Lock-screen base that inherits cyclic code entry unchanged; subclasses supply the length and the
 * layout.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class LockBaseView extends CyclicCodeView
{
	public LockBaseView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
