/*
 * Makes the "link_profile" view open FriendActivity for the signed-in user. The click passes the
 * session's uuid under the key "friend" in a ParamMap, and it does nothing while the layout
 * reports itself busy.
 */
package net.selnedor.app.profile;

import app.base.ParamMap;
import app.base.SessionManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.selnedor.app.friend.FriendActivity;

import app.util.ActivityStarter;

public abstract class ProfileLinkLayout extends ProfileBlockListView
{
    public ProfileLinkLayout(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        setOnClick("link_profile", new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // While busy the click returns before any ParamMap is built, so no activity is
                // started.
                if (((ProfileLinearLayout) ProfileLinkLayout.this).isBusy()) return;

                ParamMap params = new ParamMap();
                params.put("friend", SessionManager.getUuid());
                ActivityStarter.startActivityWith(FriendActivity.class,
                    params);
            }
        });
    }
}
