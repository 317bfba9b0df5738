/*
 * Image download layer. downloadImage returns true as soon as the request is started, and the
 * bitmap arrives later in the bytes callback.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import net.jalvovia.HttpCallbacks;

import app.base.CacheStore;
import app.net.api.HttpHelper;
import app.util.BitmapFactoryUtils;

/**
 * Downloads an image, stores it in the cache as jpg and shows it through
 * <code> applyBitmap(String, Bitmap) </code>.
 *
 */
public abstract class DownloadImageView extends CachedImageView
{
	public DownloadImageView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	/**
	 * Overridable hook that receives the decoded bitmap; by default it only displays it.
	 */
	protected boolean applyBitmap(String url, Bitmap bitmap)
	{
	    setImageBitmap(bitmap);
		return true;
	}

	public boolean downloadImage(final String url)
	{
		HttpHelper.newRequest()
				.fetchBytesAsync(url, new HttpCallbacks.BytesCallback() {
					@Override
					public void onBytes(HttpCallbacks request, byte[] data) {
						// Bytes are cached before decoding, so they are stored even when decoding
						// gives no usable bitmap.
						CacheStore.writeCache(request.getUrl(), "jpg", data);
						applyBitmap(request.getUrl(), BitmapFactoryUtils.decodeBitmap(data));
					}
				});
		return true;
	}
}
