/*
 * Makes ugc_rule open WebViewActivity with the rule page's title and URL. The tap is ignored while
 * any profile field is being edited.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.common.WebViewActivity;

import app.base.ParamMap;
import app.base.StaticPageUrls;
import app.util.ActivityStarter;
import app.util.StringResources;

public abstract class ProfileUgcRuleLayout extends ProfileMainView {
    public ProfileUgcRuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClick("ugc_rule", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((ProfileLinearLayout) ProfileUgcRuleLayout.this).isBusy()) {
                    return;
                }

                // WebViewActivity receives its title and url under these two keys.
                ParamMap params = new ParamMap();
                params.putString("title", StringResources.getString("ugc_rule"));
                params.putString("url", StaticPageUrls.getRuleUrl());

                ActivityStarter.startActivityWith(
                        WebViewActivity.class, params);
            }
        });
    }
}
