/*
 * Option list for the price filter, drawn with one-pixel gray dividers, whose choices come from
 * the bundled asset search-price.json.
 */
package net.selnedor.app.mall.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import app.json.AssetJson;
import net.selnedor.app.common.view.OptionListView;

public class MallSearchPriceListView extends OptionListView {
    public MallSearchPriceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(new ColorDrawable(Color.GRAY));
        setDividerHeight(1);
    }

    @Override
    protected AssetJson getAssetJSON() {
        // OptionListView reads the choices from this asset, so changing the file name changes the
        // options shown.
        return new AssetJson("search-price.json");
    }
}
