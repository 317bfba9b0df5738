/*
 * Remembers which image URL a layer last asked for and drops bitmaps that arrive for any other
 * URL, so a slow download cannot overwrite a newer image. It also turns the layer's margins into
 * layout params that are centered on the frame.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.util.StringEquality;

/**
 * This is the image part of your layers, the image state is controlled here.
 */
public abstract class MapImageView extends MapBaseView {
    /**
     * URL of the most recent request; it is null until the first download.
     */
    protected String url = null;

    public MapImageView(final Context context) {
        super(context);
    }

    @Override
    protected boolean applyBitmap(final String url, final Bitmap bitmap) {
        // A bitmap whose URL no longer matches the latest request is ignored and false is
        // returned.
        if (!StringEquality.equalsNonNull(this.url, url)) return false; // stale request

        setImageBitmap(bitmap);
        return true;
    }

    @Override
    public boolean downloadImage(final String url) {
        // Starts no new download when equalsNonNull reports the URL equal to the stored one, so
        // repeated layout passes do not fetch the same tile again.
        if (StringEquality.equalsNonNull(this.url, url)) return true;

        this.url = url;

        // download new image
        super.downloadImage(url);
        return true;
    }

    protected boolean updateLayout() {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();

        // Moves any pending drag into the margins and resets it so it is applied once only.
        marginLeft += pendingX;
        pendingX = 0;
        marginTop += pendingY;
        pendingY = 0;

        // Margins count from the center of the frame. For example, frameWidth 1080 and marginLeft
        // -80 give leftMargin 460.
        final float anchorXPx = marginLeft + frameWidth / 2.f;
        final float anchorYPx = marginTop + frameHeight / 2.f;

        layoutParams.leftMargin = (int)anchorXPx;
        layoutParams.topMargin = (int)anchorYPx;
        setLayoutParams(layoutParams);

        return true;
    }
}
