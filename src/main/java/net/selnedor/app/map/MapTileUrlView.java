/*
 * Builds each tile's signed image URL from its x, y and zoom and requests it after every layout
 * pass. Because the image layer skips repeat URLs, a tile is fetched again only when wrapping has
 * changed its coordinates.
 */
package net.selnedor.app.map;

import app.base.ParamMap;

import android.content.Context;

import app.net.api.HttpHelper;

/**
 * This layer fetches the tile image from the server.
 */
public abstract class MapTileUrlView extends MapTileWrapView {
    public MapTileUrlView(final Context context) {
        super(context);
    }

    protected String getUrl() {
        final ParamMap params = new ParamMap();
        params.putInt("x", tileX);
        params.putInt("y", tileY);
        params.putInt("z", zoom);

        // Uses x, y and z as the query values for map.php; HttpHelper adds the signature.
        return HttpHelper.buildSignedUrl("map.php", params);
    }

    @Override
    public boolean updateLayout() {
        boolean ok = super.updateLayout();

        // Requests the image after the layout step, so any change to tileX or tileY made by
        // wrapping is already part of the URL.
        downloadImage(getUrl());
        return ok;
    }
}
