/*
 * Logs in and records the session. login sends the request and retries failures that return no
 * data. On success it stores whichever of uuid, token and ad_level the response carries, then
 * registers for push. Other failures go to showLoginError, whose dialog finishes the activity.
 */
package app.base2;

import android.os.Bundle;

import app.base.AdLevelSettings;
import app.base.DialogPage;
import app.base.ParamMap;
import app.base.SessionManager;
import app.base.UserFormatter;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.util.EmptyUtils;
import app.util.HandlerPost;
import app.util.Logger2;
import app.util.StringResources;

/**
 * ログインアクティビティベース処理
 * 
 */
public abstract class LoginActivity extends PushActivity {

    /**
     * Counts retried login failures for this activity; nothing here resets it, so the limit covers
     * every login call the activity makes.
     */
    protected int loginRetries = 0;

    /**
     * ログイン（セッションID登録）
     * 
     * @return 成功
     */
    protected boolean login() {
        return LoginApi.login(new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap param) {
                if (!success) {
                    // The count is compared before it is incremented, so values 0, 1 and 2 retry
                    // and the fourth empty failure shows the error. A failure that carries a
                    // response goes straight to the error without a retry.
                    if (loginRetries++ < 3 && EmptyUtils.isEmptyMap(param)) {
                        // ログイン失敗
                        Logger2.warn(this, "onResponse", "login failed retry.");
                        // The retry is posted 500 ms later and calls login again with a fresh
                        // callback.
                        HandlerPost.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                login();
                            }
                        }, 500L);
                        return;
                    }
                    showLoginError(param);
                    return;
                }
                // Each key is saved only if present, so a response without token keeps the stored
                // one; registerPush runs even when the response is empty.
                if (!EmptyUtils.isEmptyMap(param)) {
                    // セッション変更
                    if (param.hasValue("uuid")) {
                        SessionManager.saveUuid(param.getString("uuid"));
                    }
                    if (param.hasValue("token")) {
                        SessionManager.saveToken(param.getString("token"));
                    }
                    if (param.hasValue("ad_level")) {
                        AdLevelSettings.setAdLevel(param.getInt("ad_level"));
                    }
                }
                registerPush();
            }

            @Override
            public void onData(ParamMap param) {

            }
        });
    }

    /**
     * ログインエラー表示
     * 
     * @param param
     * @return 成功
     */
    protected boolean showLoginError(ParamMap param) {
        if (EmptyUtils.isEmptyMap(param)) {
            // A null or empty response becomes an empty map, so both lookups fall back: reason to
            // the error_network string and code to 0.
            param = new ParamMap();
        }
        String reason = param.getStringOr("reason", StringResources.getString("error_network"));
        final int code = param.getIntOrDefault("code", 0);
        showDialogWithListener(StringResources.getString("error_title"), reason, false, new DialogPage.DialogListener() {
            @Override
            public void onDialogResult(int button) {
                // Any dialog button finishes the activity. Code 100 first starts the store intent.
                if (code == 100) {
                    startActivity(UserFormatter.getStoreIntent());
                }
                // 終了
                finish();
            }
        });
        // Codes 8 and 9 call logout right away, while the dialog is still showing.
        if (code == 8 || code == 9) {
            Logger2.debug(this, "failed", "code is logout or ban.");
            SessionManager.logout();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
