/*
 * Asks the server for a recovery code when the page is created and shows the code in the recovery
 * layout once it arrives.
 */
package recovery;

import app.base.ParamMap;

import android.os.Bundle;

import app.net.api.CallbackHelper;
import app.net.api.RecoveryApi;

public abstract class RecoveryCodeActivity extends RecoveryBaseActivity {
    protected boolean loadRecoveryCode(boolean renew) {
        RecoveryApi.requestRecovery(renew, new CallbackHelper.ResultCallback() {
            @Override
            public void onData(ParamMap result) {
            }

            @Override
            public void onResult(boolean success, ParamMap result) {
                // On failure the layout keeps whatever code it already showed, and no error is
                // shown.
                if(!success)
                    return;

                recoveryLayout.setCode(result.getString("code"));
            }

        });

        // Returns before the response arrives.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadRecoveryCode(false);
    }
}
