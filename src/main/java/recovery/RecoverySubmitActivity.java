/*
 * Wires the recovery_send button to submit the entered code; the inherited logic enables the
 * button only when the layout reports the code complete.
 */
package recovery;

import android.os.Bundle;
import android.view.View;

public abstract class RecoverySubmitActivity extends RecoveryVerifyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setClickListener("recovery_send", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitRecoveryCode();
            }

        });
    }
}
