/*
 * Base page that shows the recovery_set layout and keeps its RecoveryLayout, which is null until
 * onCreate runs.
 */
package recovery;

import android.os.Bundle;

import app.base.ContactPage;
import net.selnedor.app.recovery.RecoveryLayout;

public abstract class RecoverySetBaseActivity extends ContactPage {
    protected RecoveryLayout recoveryLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewByName("recovery_set");
        recoveryLayout = (RecoveryLayout) findViewByName("recovery_layout");
    }
}
