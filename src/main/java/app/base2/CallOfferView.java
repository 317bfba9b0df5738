/*
 * Fills the call screen for the side that placed the call. The signed-in user's own profile goes
 * into the offer slot, and the friend named by uuid goes into the answer slot. The two requests
 * are independent, and each callback fills its own icon and name whenever its response arrives.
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

public abstract class CallOfferView extends CallView {

    public CallOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean showCallAnswer(String uuid) {
        // An empty uuid sends no request and returns false; otherwise true is returned at once,
        // before either callback has run.
        if (StringUtils.isEmpty(uuid)) {
            return false;
        }
        ProfileApi.fetchProfile(new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                // offer
                data.put("friend", SessionManager.getUuid());
                IconBinder.bindIcon((ChatIconView) findView("main_call_icon_offer"), data);
                // This runs whatever the success flag says; a missing name falls back to the
                // empty_text string.
                TextViewUtil.setTextViewText((TextView) findView("main_call_name_offer"), data.getStringOr("name", StringResources.getString("empty_text")));
            }

            @Override
            public void onData(ParamMap data) {

            }
        });
        FriendApi.addFriend(uuid, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap param) {
                // answer
                IconBinder.bindIcon((ChatIconView) findView("main_call_icon_answer"), param);
                TextViewUtil.setTextViewText((TextView) findView("main_call_name_answer"), param.getStringOr("name", StringResources.getString("empty_text")));
            }

            @Override
            public void onData(ParamMap param) {

            }
        });
        return true;
    }
}
