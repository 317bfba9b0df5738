/*
 * Base page that shows the recovery_get layout and keeps its RecoveryLayout for subclasses; the
 * field stays null until onCreate has run.
 */
package recovery;

import android.os.Bundle;

import app.base.ContactPage;
import net.selnedor.app.recovery.RecoveryLayout;

public abstract class RecoveryBaseActivity extends ContactPage {
    protected RecoveryLayout recoveryLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewByName("recovery_get");
        recoveryLayout = (RecoveryLayout) findViewByName("recovery_layout");
    }
}
