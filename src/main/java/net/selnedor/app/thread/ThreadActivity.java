/*
 * Fetches the topic as soon as the activity is created and hands the response's first entry to
 * acceptItem for binding. A failed fetch toasts the server's "reason". An empty response or an
 * empty first entry returns without binding anything.
 */
package net.selnedor.app.thread;

import app.base.ParamMap;

import android.os.Bundle;

import app.net.api.TopicApi;
import app.net.api.CallbackHelper;

import app.util.EmptyUtils;

import app.thread.ThreadBannerActivity;

public class ThreadActivity extends ThreadBannerActivity {

    protected boolean loadThread() {
        TopicApi.fetchTopic(createRequest(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean ok, ParamMap response) {
                if (!ok) {
                    showToast(response.getString("reason"));
                    return;
                }

                if (EmptyUtils.isEmptyMap(response))
                    return;

                ParamMap params = response.putNew(0);
                if (EmptyUtils.isEmptyMap(params))
                    return;

                acceptItem(params);
            }

            @Override
            public void onData(ParamMap response) {

            }
        });
        // Returns true as soon as the request is issued; the topic arrives later in onResult.
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadThread();
    }
}
