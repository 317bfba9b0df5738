/*
 * Fetches Firebase Remote Config before showing the EULA. If values were fetched before, the EULA
 * shows at once, and the new fetch only refreshes them while ignoring failures. Otherwise the EULA
 * waits for a successful fetch. A failed fetch is retried after 500 ms up to three times before
 * onConfigSkipped shows the login error. Each retry re-runs hasFetchedConfig.
 */
package app.base2;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.base.RemoteConfigHelper;
import app.util.HandlerPost;
import app.util.Logger2;

public abstract class RemoteConfigActivity extends EulaActivity {
    /**
     * Counts failed fetches across re-entries of fetchRemoteConfig. Nothing in this class resets
     * it.
     */
    protected int fetchRetries = 0;

    protected boolean fetchRemoteConfig() {
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        final boolean fetched = RemoteConfigHelper.hasFetchedConfig(config);
        if (fetched) {
            Logger2.info(this, "config", "config is fetched.");
            showEula();
        } else {
            Logger2.info(this, "config", "config is not fetched.");
        }
        config.fetch().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!task.isSuccessful()) {
                    if (fetched) {
                        return;
                    }
                    // This is a post-increment. Failures seen with the count at 0, 1 and 2
                    // schedule a retry, and the fourth failure, at 3, calls onConfigSkipped.
                    if (fetchRetries++ < 3) {
                        Logger2.warn(this, "onResponse", "config failed retry.");
                        HandlerPost.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RemoteConfigActivity.this.fetchRemoteConfig();
                            }
                        }, 500L);
                        return;
                    }
                    onConfigSkipped();
                    return;
                }
                // activate applies the fetched values. The EULA is posted only when it was not
                // already shown above.
                config.activate();
                if (!fetched) {
                    HandlerPost.post(new Runnable() {
                        @Override
                        public void run() {
                            RemoteConfigActivity.this.showEula();
                        }
                    });
                }
            }
        });
        return true;
    }

    protected boolean onConfigSkipped() {
        // Without config the network error dialog shows, and any button finishes the screen.
        return showLoginError(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
