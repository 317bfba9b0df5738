package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;

import app.base.CacheCleaner;
import app.base.CacheStore;
import app.util.BitmapUtils;
import app.util.FileChecks;
import app.util.FilePathHelper;
import app.util.Logger2;
import app.util.StringUtils;
import app.util.ThreadRunner;

/**
 * Image view that removes expired cache files in the background when created.
 *
 */
public abstract class CachedImageView extends CenteredImageView
{
	public CachedImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		// Each new instance starts its own cleanup thread, so the constructor does not wait on
		// disk work.
		ThreadRunner.startThread(new Runnable() {
			@Override
			public void run() {
				CacheCleaner.deleteExpiredCache();
			}
		});
	}
	
	/**
	 * Returns true if an unexpired image file is cached for the url.
	 *
	 * @param url
	 *            The image URL.
	 *
	 * @return true if the cached file exists, is not expired and is an image, otherwise false.
	 */
	public static boolean hasCache(String url)
	{
		if ( StringUtils.isEmpty(url) )
			return false;
		
		// Uses the same jpg extension that DownloadImageView writes with; any other extension
		// would never find the cached file.
		String path = CacheStore.getCachePath(url, "jpg");
		if ( !FileChecks.isFilePath(path) ) {
			Logger2.info(ChatImageBaseView.class, "hasCache", "file is not exist.");
			return false;
		}

		// Expiry is judged from the file's last-modified time.
		if ( CacheCleaner.isExpired(FilePathHelper.getLastModifiedPath(path)) ) {
			Logger2.info(ChatImageBaseView.class, "hasCache", "file is exist, but expired.");
			return false;
		}

		File file = new File(path);
		// The contents are checked too, so a file under the cache path that is not an image counts
		// as a miss.
		if ( !BitmapUtils.isBitmapFile(file) ) {
			Logger2.info(ChatImageBaseView.class, "hasCache", "file is not image.");
			return false;
		}
		return true;
	}
}
