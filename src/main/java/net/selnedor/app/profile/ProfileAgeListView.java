/*
 * Option list whose choices come from the asset profile-age.json and whose text is centered.
 * Everything else comes from OptionListView through these two overrides.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import net.selnedor.app.common.view.OptionListView;

import app.json.AssetJson;

public class ProfileAgeListView extends OptionListView {
    public ProfileAgeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AssetJson getAssetJSON() {
        return new AssetJson("profile-age.json");
    }

    @Override
    protected int getTextGravity() {
        return Gravity.CENTER;
    }
}
