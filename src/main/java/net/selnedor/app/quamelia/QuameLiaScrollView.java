package net.selnedor.app.quamelia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** ScrollView whose touch scrolling can be turned off and which
ignores key events.
*/
public class QuameLiaScrollView
	extends ScrollView
{
	protected boolean scrollEnabled = true;

	public QuameLiaScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// While disabled, touches are never intercepted, so they go on to the children.
		if(scrollEnabled == false) return false;
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Events other than down always reach ScrollView, even while disabled.
		if(ev.getAction() != MotionEvent.ACTION_DOWN)
			return super.onTouchEvent(ev);
		if(scrollEnabled == true)
			return super.onTouchEvent(ev);
		// Down events are not handled while scrolling is disabled.
		return scrollEnabled;
	}

	public void setScrollEnabled(boolean enabled)
	{
		this.scrollEnabled = enabled;
	}

	/**
	 * ScrollView key handling is bypassed and key events are reported as unhandled.
	 */
	@Override
	public boolean onKeyDown(int pos, KeyEvent keyEvent)
	{
		return false;
	}

	@Override
	public boolean onKeyUp(int pos, KeyEvent keyEvent)
	{
		return false;
	}
}
