/*
 * Option list for the prefecture filter. It is loaded from the search-pref.json asset, with a
 * solid-color divider of height 1 between rows.
 */
package net.selnedor.app.bbs.search;

import app.json.AssetJson;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import net.selnedor.app.common.view.OptionListView;

public class BbsSearchPrefListView extends OptionListView {
    public BbsSearchPrefListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setDivider(new ColorDrawable(-7829368));
        this.setDividerHeight(1);
    }

    @Override
    public AssetJson getAssetJSON() {
        return new AssetJson("search-pref.json");
    }
}
