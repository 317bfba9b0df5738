/*
 * Loads the user's profile while the form is being built, and fills in the icon and the current
 * uid from it. loadProfile starts the fetch, its callback stores the returned map in userInfo, and
 * showProfile draws the views from that map.
 */
package net.selnedor.app.uid;

import app.base.ParamMap;
import app.base.UserFormatter;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

import net.selnedor.app.common.view.ChatIconView;

import app.util.EmptyUtils;

/**
 * 加载基本资料
 */
abstract public class UidSetProfileLayout extends UidSetUidLayout
{
    public UidSetProfileLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        loadProfile();
    }

    protected boolean loadProfile()
    {
        ProfileApi.fetchProfile(new CallbackHelper.ResultCallback()
        {
            @Override
            public void onResult(boolean result, ParamMap data)
            {
                // The map is stored whatever the result flag says; the empty-map check in
                // showProfile is what stops an empty reply.
                userInfo = data;
                showProfile();
            }

            @Override
            public void onData(ParamMap data)
            {
            }
        });
        return true;
    }

    protected boolean showProfile()
    {
        if(EmptyUtils.isEmptyMap(userInfo))
        {
            return false;
        }
        ChatIconView iconView = (ChatIconView)findView("uid_set_icon");
        iconView.loadIcon(userInfo.getString("uuid"), userInfo.getString("icon"), UserFormatter.getDefaultIconName(userInfo));
        // If this runs after the constructor chain has finished, the watcher from
        // UidSetInputLayout sees the new text and refreshSubmitState enables submit for a
        // non-empty uid.
        setTextByName("uid_set_uid", userInfo.getString("uid"));

        return true;
    }

}
