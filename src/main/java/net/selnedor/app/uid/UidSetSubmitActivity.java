/*
 * Sends the uid typed in the form to the server as the profile's uid field, and closes the screen
 * with result 1 when that succeeds. onCreate must come after UidSetFormActivity has set the
 * uid_set content view, because it looks up the form there and routes its submits to submitUid.
 */
package net.selnedor.app.uid;

import android.os.Bundle;

import app.base.ParamMap;

import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public abstract class UidSetSubmitActivity extends UidSetFormActivity
{
    protected boolean submitUid(final String uid)
    {
        ProfileApi.updateProfileField("uid", uid, new CallbackHelper.ResultCallback()
        {
            @Override
            public void onResult(boolean result, ParamMap data)
            {
                if(result)
                {
                    // 修改成功
                    setResult(1);
                    finish();
                }
                else
                {
                    // 修改失败
                    showToastIfNotBlank(data.getString("reason"));
                    // On failure the reason is shown if it is not blank, and the form is unlocked;
                    // the submit button comes back only if the uid field is not empty.
                    form.refreshSubmitState();
                }
            }

            @Override
            public void onData(ParamMap data)
            {
            }
        });
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        form = (UidSetFormLinearLayout)findViewByName("uid_set_form");
        form.setSubmitListener(new UidSetSubmitLayout.OnUidSubmitListener()
        {
            @Override
            public void onUidSubmit(String uid)
            {
                submitUid(uid);
            }
        });
    }

}
