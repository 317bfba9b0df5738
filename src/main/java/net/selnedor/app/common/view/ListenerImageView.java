/*
 * Adds one replaceable bitmap listener on top of the bitmap-remembering image view.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * {@link BitmapImageView} that passes every bitmap set on it to an optional
 * <code> BitmapListener </code>.
 *
 */
public abstract class ListenerImageView extends BitmapImageView
{
	public interface BitmapListener {

		void onBitmapLoaded(Bitmap bitmap);
	}
	
	/**
	 * Null means no one is notified; setBitmapListener replaces any earlier listener.
	 */
	protected BitmapListener listener = null;
	
	public ListenerImageView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	protected boolean notifyBitmap(Bitmap bmp)
	{
		if (listener == null)
			return true;
		listener.onBitmapLoaded(bmp);
		return true;
	}
	
	public boolean setBitmapListener(BitmapListener listener2)
	{
		listener = listener2;
		return true;
	}
	
	@Override
	public void setImageBitmap(Bitmap bmp)
	{
		// The base setter runs first, so getBitmap already returns the new bitmap when the
		// listener fires. A null bitmap is passed on as well.
		super.setImageBitmap(bmp);
		notifyBitmap(bmp);
	}
}
