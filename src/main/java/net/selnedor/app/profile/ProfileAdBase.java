/*
 * Shows or hides the ad-include setting row once, during construction, according to
 * shouldShowAdInclude.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ProfileAdBase extends ProfileCallOfferView {
    public ProfileAdBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setVisibilityByName("setting_ad_include", this.shouldShowAdInclude() ? View.VISIBLE : View.GONE);
    }

    /**
    프로필 페이지 광고 포함 표시
    @param  없음
    @return 값
    */
    protected boolean shouldShowAdInclude() {
        // Returns false here, so the row stays GONE unless a subclass overrides this to return
        // true.
        return false;
    }
}
