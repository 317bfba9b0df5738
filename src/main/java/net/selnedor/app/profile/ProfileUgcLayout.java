/*
 * Makes the "ugc_privacy" view open WebViewActivity on the privacy page. The click passes a
 * "title" taken from the string resource of the same name and a "url" from StaticPageUrls. It is
 * ignored while the layout is busy.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.base.StaticPageUrls;
import app.util.ActivityStarter;
import app.util.StringResources;

import net.selnedor.app.common.WebViewActivity;

public abstract class ProfileUgcLayout extends ProfileUgcRuleLayout
{
    public ProfileUgcLayout(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        setOnClick("ugc_privacy", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (((ProfileLinearLayout) ProfileUgcLayout.this).isBusy()) return;

                ParamMap params = new ParamMap();
                // The view id, the ParamMap title lookup and the string resource name are all
                // "ugc_privacy".
                params.put("title", StringResources.getString("ugc_privacy"));
                params.put("url", StaticPageUrls.getPrivacyUrl());
                ActivityStarter.startActivityWith(WebViewActivity.class,
                    params);
            }
        });
    }
}
