/*
 * Submits the entered code to the server and takes the result through dialogs: an error dialog on
 * failure, or a success dialog whose confirmation stores the returned session data and closes the
 * page with result 1.
 */
package recovery;

import app.base.AdLevelSettings;
import app.base.ParamMap;
import app.base.SessionManager;

import android.os.Bundle;

import app.net.api.CallbackHelper;
import app.net.api.RecoveryApi;

import app.util.EmptyUtils;
import app.util.StringResources;

import app.base.DialogPage;

public abstract class RecoveryVerifyActivity extends RecoverySendActivity {
    protected boolean storeRecoveryData(ParamMap result) {
        // An empty map skips all three stores, but the page still finishes with result 1.
        if(!EmptyUtils.isEmptyMap(result)) {
            // Each key is stored only if it is present, so values the response does not return are
            // left untouched.
            if(result.hasValue("uuid"))
                SessionManager.saveUuid(result.getString("uuid"));

            if(result.hasValue("token"))
                SessionManager.saveToken(result.getString("token"));

            if(result.hasValue("ad_level"))
                AdLevelSettings.setAdLevel(result.getInt("ad_level"));
        }

        setResult(1);
        finish();

        return true;
    }

    protected boolean submitRecoveryCode() {
        // The button is disabled before the request so it cannot send again while a submission is
        // pending; each failure path re-enables it.
        setSendEnabled(false);

        RecoveryApi.submitRecoveryCode(recoveryLayout.getCode(), new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap result) {
            }

            @Override
            public void onResult(boolean success, ParamMap result) {
                if(!success) {
                    showError();
                    return;
                }

                showSuccess(result);
            }

        });

        return true;
    }

    protected boolean showError() {
        showDialog(StringResources.getString("recovery_title"), StringResources.getString("recovery_error"));
        setSendEnabled(true);

        return true;
    }

    protected boolean showSuccess(final ParamMap result) {
        showDialogWithListener(StringResources.getString("recovery_title"), StringResources.getString("recovery_success"), true, new DialogPage.DialogListener() {

            @Override
            public void onDialogResult(int choice) {
                // A choice of 2 keeps the page open and lets the user send again; any other choice
                // stores the data.
                if(choice == 2) {
                    setSendEnabled(true);
                    return;
                }

                storeRecoveryData(result);
            }

        });

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
