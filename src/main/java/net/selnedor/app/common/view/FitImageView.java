package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import app.util.BitmapUtils;
import app.util.ViewSizeUtils;
import app.util.ViewWidthUtil;

/**
 * When fit bounds is on, sizes the view so the bitmap fits within the max width and
 * max height, keeping its aspect ratio.
 *
 * Use <code> setFitBounds(true) </code> to enable it.
 *
 */
public abstract class FitImageView extends ListenerImageView
{
	protected boolean fitBounds = false;
	
	public FitImageView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	public boolean setFitBounds(boolean flag)
	{
		fitBounds = flag;
		return true;
	}

	@Override
	public void setImageBitmap(Bitmap bmp)
	{
		// The bitmap is set and the listener told before any resizing.
		super.setImageBitmap(bmp);

		if ( !fitBounds )
			return;

		// An empty bitmap or a zero max size skips resizing.
		if ( BitmapUtils.isEmptyBitmap(bmp) || getMaxWidth() == 0 || getMaxHeight() == 0 )
			return;

		// Example: max 200x200 and a 400x100 bitmap give dx 0.5 and dy 2, so the view becomes
		// 200x50.
		float dx = (float) getMaxWidth() / bmp.getWidth();
		float dy = (float) getMaxHeight() / bmp.getHeight();

		// The smaller factor is used so both sides fit within their limits.
		if ( dx < dy ) {
			ViewWidthUtil.setWidth(this, bmp.getWidth() * dx);
			ViewSizeUtils.setHeight(this, bmp.getHeight() * dx);
		}
		else {
			ViewWidthUtil.setWidth(this, bmp.getWidth() * dy);
			ViewSizeUtils.setHeight(this, bmp.getHeight() * dy);
		}
	}
}
