/*
 * Opens the page from StaticPageUrls.getNotifyUrl in WebViewActivity, titled with the link_notify
 * string, when the link is tapped and the layout is not busy.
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

public abstract class ProfileNotifyView extends ProfileSettingsBase {
    public ProfileNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 뷰 클릭 처리
        this.setOnClick("link_notify", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((ProfileLinearLayout) ProfileNotifyView.this).isBusy()){
                    return;
                }
                // The title and URL reach the activity as the "title" and "url" entries of this
                // parameter map.
                ParamMap param = new ParamMap();
                param.putString("title", StringResources.getString("link_notify"));
                param.putString("url", StaticPageUrls.getNotifyUrl());
                ActivityStarter.startActivityWith(WebViewActivity.class, param);
            }
        });
    }
}
