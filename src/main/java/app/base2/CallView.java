/*
 * Fills the call screen for the side receiving the call, the reverse of CallOfferView. The friend
 * named by uuid goes into the offer slot, and the signed-in user's own profile goes into the
 * answer slot. Both requests go out together, and each callback fills its own slot whenever its
 * response arrives.
 */
package app.base2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.base.IconBinder;
import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.CallbackHelper;
import app.net.api.FriendApi;
import app.net.api.ProfileApi;
import app.util.StringUtils;
import app.util.StringResources;
import app.util.TextViewUtil;

import net.selnedor.app.common.view.ChatIconView;

public abstract class CallView extends CallStatusView {

    public CallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean showCallOffers(String uuid) {
        // An empty uuid requests nothing and returns false. Otherwise true comes back before
        // either response arrives.
        if (StringUtils.isEmpty(uuid)) {
            return false;
        }
        FriendApi.addFriend(uuid,new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap param) {
                // offer
                IconBinder.bindIcon((ChatIconView) findView("main_call_icon_offer"), param);
                TextViewUtil.setTextViewText((TextView) findView("main_call_name_offer"), param.getStringOr("name", StringResources.getString("empty_text")));
            }

            @Override
            public void onData(ParamMap param) {

            }
        });
        ProfileApi.fetchProfile(new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                // answer
                data.put("friend", SessionManager.getUuid());
                IconBinder.bindIcon((ChatIconView) findView("main_call_icon_answer"), data);
                TextViewUtil.setTextViewText((TextView) findView("main_call_name_answer"), data.getStringOr("name", StringResources.getString("empty_text")));
            }

            @Override
            public void onData(ParamMap data) {

            }
        });
        return true;
    }
}
