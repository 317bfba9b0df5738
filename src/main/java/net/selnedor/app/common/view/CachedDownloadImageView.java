/*
 * Puts a cache check in front of the inherited image download. A cached image is decoded and shown
 * at once, and only a cache miss falls through to the parent download.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import app.base.CacheStore;
import app.util.BitmapFactoryUtils;
import app.util.Logger2;
import app.util.StringUtils;

public abstract class CachedDownloadImageView extends DownloadImageView {
    public CachedDownloadImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    @Override
    public boolean downloadImage(String url) {
        Logger2.logDebug(this, "setImageURL", "url is '%s'.", url);
        // An empty URL logs a warning and returns false without changing the displayed image.
        if (StringUtils.isEmpty(url)) {
            Logger2.logWarning(this, "setImageURL", "url is empty.");
            return false;
        }

        // On a hit, the entry stored under the URL with the jpg suffix is decoded and shown, and
        // the parent download is skipped entirely.
        if (CachedImageView.hasCache(url)) {
            Logger2.logDebug(this, "setImageURL", "cache is hit.");
            Bitmap bm = BitmapFactoryUtils.decodeBitmap(CacheStore
                    .readCache(url, "jpg"));
            this.setImageBitmap(bm);
            return true;
        }

        Logger2.logDebug(this, "setImageURL", "cache is unhit.");
        return super.downloadImage(url);
    }
}
