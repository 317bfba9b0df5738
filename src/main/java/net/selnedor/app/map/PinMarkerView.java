/*
 * Turns a photo into a map pin marker: the bitmap's centred square is clipped to a circle on a
 * 240x240 canvas, and the pin drawable, resized once and cached, is drawn over it. setLocationText
 * builds an icon URL from a feed and an icon name for the parent's setLocation.
 */
package net.selnedor.app.map;

import app.base.UserFormatter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.RectUtils;
import app.util.BitmapFactoryUtils;
import app.util.BitmapResizer;
import app.util.StringUtils;

public class PinMarkerView
	extends MapOverlayBase {

	public PinMarkerView(Context context) {
		super(context);
	}

	protected Bitmap cropToCircle(Bitmap source) {
		if(null == source)
			return null;

		int width = source.getWidth();
		int height = source.getHeight();
		// For a 300x200 source, dim is 200, startX 50 and startY 0, so the source square is (50,
		// 0, 250, 200).
		int dim = width > height ? height : width;

		int startX = (width - dim) / 2;
		int startY = (height - dim) / 2;

		Rect srcRect = new Rect(startX, startY, startX + dim, startY + dim);
		Rect dstRect = new Rect(40, 10, 200 , 170);

		Bitmap target = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(target);

		Paint paint = new Paint();
		paint.setAntiAlias(true);

		//rounded corner
		RectF rect = RectUtils.toRectF(dstRect);
		// A 160x160 rectangle with radius 80 is a circle, and SRC_IN then keeps the photo only
		// where that circle is opaque, so this draw must come first.
		canvas.drawRoundRect(rect, 80, 80, paint);

		//draw the image
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, srcRect, dstRect, paint);

		return target;
	}

	public boolean setLocationText(String feed, String icon, String text) {
		// An empty icon sends a null URL to setLocation.
		if(StringUtils.isEmpty(icon))
			return super.setLocation(null, text);
		String url = UserFormatter.getIconUrl(feed, icon);
		return super.setLocation(url, text);
	}

	protected Bitmap backgroundBitmap = null;

	protected Bitmap getBackgroundBitmap() {
		if(null == this.backgroundBitmap)
			this.backgroundBitmap = BitmapResizer.resize(BitmapFactoryUtils.getBitmap("ic_location_pin"), 240, 240);

		return this.backgroundBitmap;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		Bitmap pin = cropToCircle(bitmap);
		Bitmap mask = this.getBackgroundBitmap();

		Bitmap target = BitmapFactoryUtils.createBitmap(240, 240);
		Canvas canvas = new Canvas(target);
		// A null input gives a null pin, so only the pin drawable is drawn.
		if(null != pin)
			canvas.drawBitmap(pin, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, null);

		super.setImageBitmap(target);
	}
}
