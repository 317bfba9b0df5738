/*
 * Adds a renew button that asks for confirmation and then requests a fresh recovery code through
 * the inherited loader.
 */
package recovery;

import android.os.Bundle;
import android.view.View;

import app.base.DialogPage;
import app.util.StringResources;

public abstract class RecoveryRenewActivity extends RecoveryCodeActivity {
    protected boolean showRenewConfirm() {
        showDialogWithListener(StringResources.getString("recovery_title"), StringResources.getString("recovery_renew_confirm"), true, new DialogPage.DialogListener() {

            @Override
            public void onDialogResult(int result) {
                // A dialog result of 2 leaves the current code in place; any other result renews
                // it.
                if(result == 2)
                    return;
                loadRecoveryCode(true);
            }

        });

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is set after super.onCreate, which has already set the content view that
        // holds recovery_renew.
        setClickListener("recovery_renew", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showRenewConfirm();
            }

        });
    }
}
