/*
 * Wraps a ResultCallback so that a successful list reply is held back until the images it names
 * are cached. onData passes straight through. Failures and empty lists are forwarded at once.
 * Otherwise the reply is stored in the pending fields, and loadImagesFrom walks the entries in
 * order, one download at a time, calling the wrapped onResult once after the last entry.
 */
package app.net.api;

import app.base.CacheStore;
import app.base.ParamMap;
import app.base.UserFormatter;
import app.util.EmptyUtils;
import net.selnedor.app.common.view.CachedImageView;
import net.jalvovia.HttpCallbacks;

public class ImageLoadCallback
	implements CallbackHelper.ResultCallback
{
	protected CallbackHelper.ResultCallback callback;
	protected boolean pending = false;
	protected ParamMap pendingRequest = null;
	
	
	
	
	
	/*
	 * Constructors
	 */
	public ImageLoadCallback(CallbackHelper.ResultCallback fn) {
		callback = fn;
	}
	
	
	
	
	
	/**
	 * Runs fn at once when the URL is already cached; otherwise it fetches the bytes, writes them
	 * to the cache as "jpg" under the response URL, and then runs fn.
	 */
	public static boolean loadImage(String friend, String name, final Runnable fn) {
		String url = HttpHelper.buildUrl(UserFormatter.getImageUrl(friend, name));
		if (CachedImageView.hasCache(url)) {
			fn.run();
			return true;
		}
		
		HttpHelper.newRequest().fetchBytesAsync(url, new HttpCallbacks.BytesCallback() {
			@Override
			public void onBytes(HttpCallbacks response, byte[] bytes) {
				CacheStore.writeCache(response.getUrl(), "jpg", bytes);
				
				fn.run();
			}
		});
		
		return true;
	}
	
	
	
	
	
	@Override
	public void onData(ParamMap params) {
		if (callback == null) {
			return;
		}
		
		callback.onData(params);
	}
	
	
	@Override
	public void onResult(boolean result, final ParamMap params)
	{
		if (callback == null) {
			return;
		}
		if (!result) {
			callback.onResult(result, params);
			return;
		}
		
		final ParamMap[] list = params.toArrayValues();
		if (EmptyUtils.isEmptyMapArray(list)) {
			callback.onResult(result, params);
			return;
		}
		
		// pending is always true here, because failures returned earlier.
		pending = result;
		pendingRequest = params;
		loadImagesFrom(0, list);
	}
	
	protected boolean loadImagesFrom(final int offset, final ParamMap[] objects)
	{
		// An offset past the last index ends the walk; with 3 entries, offset 3 delivers the
		// stored reply.
		if (offset > objects.length - 1) {
			callback.onResult(pending, pendingRequest);
			return true;
		}
		
		ParamMap params = objects[offset];
		// Only entries that have a friend and a non-empty "image" wait for a download; the
		// rest move on at once by recursion.
		if (params.hasFriend() && !params.isEmptyValue("image")) {
			loadImage(params.getFriend(), params.getString("image"), new Runnable() {
				@Override
				public void run() {
					loadImagesFrom(offset + 1, objects);
				}
			});
			return true;
		}
		
		// Entries without images recurse directly, adding one stack frame per skipped entry.
		return loadImagesFrom(offset + 1, objects);
	}
}
