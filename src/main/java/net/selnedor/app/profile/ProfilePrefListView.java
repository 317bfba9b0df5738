/*
 * Option list whose choices come from the asset profile-pref.json and whose text is centered.
 * Everything else comes from OptionListView through these two overrides.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import net.selnedor.app.common.view.OptionListView;

import app.json.AssetJson;

public class ProfilePrefListView extends OptionListView {

    public ProfilePrefListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AssetJson getAssetJSON() {
        return new AssetJson("profile-pref.json");
    }

    @Override
    protected int getTextGravity() {
        return Gravity.CENTER;
    }
}
