/*
 * Sends downloads through showImage. An empty URL shows a named fallback bitmap, and any other URL
 * is passed through HttpHelper.buildUrl to the cached download.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.HttpHelper;
import app.util.BitmapFactoryUtils;
import app.util.StringUtils;

public abstract class DefaultDownloadImageView extends CachedDownloadImageView {
    public DefaultDownloadImageView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    @Override
    public boolean downloadImage(String url) {
        // No fallback name is given here; null is passed as defname.
        return showImage(url, null);
    }

    public boolean showImage(String url, String defname) {
        if (StringUtils.isEmpty(url)) {
            // An empty URL counts as handled and returns true once the fallback bitmap is set.
            setImageBitmap(BitmapFactoryUtils.getBitmap(defname));
            return true;
        }

        return super.downloadImage(HttpHelper.buildUrl(url));
    }

}
