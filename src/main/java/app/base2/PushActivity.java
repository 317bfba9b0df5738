/*
 * Turns an intent carrying a url into a confirm dialog that opens the url. It also registers the
 * Firebase messaging token with the server. onCreate stores launch extras in pendingData, and
 * bindViews handles them. Extras from later intents are handled at once in onNewIntent. Only maps
 * with a url key show the dialog.
 */
package app.base2;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.base.DialogPage;
import app.base.ParamMap;
import app.net.api.PushApi;
import app.util.ActivityStarter;
import app.util.EmptyUtils;
import app.util.HandlerPost;
import app.util.IntentFactory;
import app.util.Logger2;
import app.util.StringFormatUtil;
import app.util.StringResources;
import app.util.StringUtils;

public abstract class PushActivity extends ReviewPromptActivity {
    /**
     * Launch extras waiting for bindViews. Set to null after handling, so a later bindViews does
     * not show the dialog again.
     */
    protected ParamMap pendingData = null;

    @Override
    protected void bindViews() {
        super.bindViews();
        if (EmptyUtils.isEmptyMap(this.pendingData)) {
            return;
        }
        handleUrlPush(this.pendingData);
        this.pendingData = null;
    }

    public boolean handleUrlPush(final ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            return false;
        }
        if (!params.containsKey("url")) {
            return false;
        }
        // The dialog is posted to the handler, so it appears after this method returns. Only
        // dialog result 1 starts a view intent for the url.
        HandlerPost.post(new Runnable() {
            @Override
            public void run() {
                PushActivity.this.showDialogWithListener(StringResources.getString("app_name"), StringFormatUtil.formatString("openurl_text", params.getString("url")), true, new DialogPage.DialogListener() {
                    @Override
                    public void onDialogResult(int result) {
                        if (result != 1) {
                            return;
                        }
                        ActivityStarter.startActivityIntent(IntentFactory.viewUriIntent(params.getString("url")));
                    }
                });
            }
        });
        return true;
    }

    /**
     * initAndStart runs before the token fetch starts.
     */
    protected boolean registerPush() {
        initAndStart();
        fetchFirebaseToken();
        return true;
    }

    protected boolean fetchFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                // A failed task is dropped with no log or retry. An empty token is logged as an
                // error and not sent to the server.
                if (!task.isSuccessful()) {
                    return;
                }
                String token = (String) task.getResult();
                if (StringUtils.isEmpty(token)) {
                    Logger2.error(this, "execute", "failed to get token.");
                } else {
                    PushApi.registerPush(token);
                    Logger2.info(this, "execute", "token is '%s'.", token);
                }
            }
        });
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are only stored here; bindViews reads pendingData and shows the dialog.
        ParamMap extras = new ParamMap(getIntent());
        if (EmptyUtils.isEmptyMap(extras)) {
            return;
        }
        this.pendingData = new ParamMap(extras);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ParamMap extras = new ParamMap(intent);
        if (EmptyUtils.isEmptyMap(extras)) {
            return;
        }
        handleUrlPush(new ParamMap(extras));
    }
}
