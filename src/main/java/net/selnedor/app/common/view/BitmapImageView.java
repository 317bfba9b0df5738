/*
 * Image view base that keeps its own reference to the shown bitmap, so callers can test for it and
 * fetch it.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.BitmapFactoryUtils;

/**
 * {@link ImageView} that remembers the bitmap it shows.
 *
 */
public abstract class BitmapImageView extends ImageView {
	
	/**
	 * Mirrors the last bitmap passed to setImageBitmap; it is null before any set and after
	 * clearBitmap.
	 */
	protected Bitmap bitmap = null;

	public BitmapImageView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}

	public boolean clearBitmap()
	{
		// Calls ImageView's setter directly, so subclass overrides such as the listener
		// notification do not run when clearing.
		super.setImageBitmap(null);
		bitmap = null;
		return true;
	}
	
	public boolean hasBitmap()
	{
		return bitmap != null;
	}
	
	public Bitmap getBitmap()
	{
		return bitmap;
	}
	
	/** A 20x20 light gray bitmap. */
	protected Bitmap getEmptyImage()
	{
		return BitmapFactoryUtils.createBitmapFilled(20, 20, Color.LTGRAY);
	}
	
	@Override
	public void setImageBitmap(Bitmap bmp)
	{
		super.setImageBitmap(bmp);
		bitmap = bmp;
	}
}
