/*
 * Keeps the send button and its image in step with whether the recovery layout reports a complete
 * code, checking again each time the layout's index changes.
 */
package recovery;

import android.os.Bundle;

import net.selnedor.app.common.view.IndexView;

public abstract class RecoverySendActivity extends RecoverySetBaseActivity implements IndexView.OnIndexListener {
    @Override
    public void onIndexChanged(int index) {
        setSendEnabled(recoveryLayout.isComplete());
    }

    protected boolean setSendEnabled(boolean enabled) {
        if(enabled) {
            setEnabledByName("recovery_send", true);

            setImageByName("recovery_image", "ic_recovery_set_enabled");
        }
        else {
            setEnabledByName("recovery_send", false);

            setImageByName("recovery_image", "ic_recovery_set_disabled");
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is wired after super.onCreate has looked up recoveryLayout; before that the field
        // would still be null.
        recoveryLayout.setIndexListener(this);

        // The button starts disabled because no index change has happened yet.
        setSendEnabled(false);
    }
}
