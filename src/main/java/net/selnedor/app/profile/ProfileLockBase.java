/*
 * Base activity for the lock code screen; it loads the profile_lock layout and tracks which step
 * of code entry is active.
 */
package net.selnedor.app.profile;

import android.os.Bundle;

import app.base.ContactPage;
import net.selnedor.app.common.view.LockLayout;

public abstract class ProfileLockBase extends ContactPage {

    /**
     * Starts at 0; the subclasses set 1 for input and 2 for confirmation.
     */
    protected int lockStep = 0;
    protected LockLayout lockLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewByName("profile_lock");
    }

    protected boolean isInputStep() {
        return this.lockStep == 1;
    }
}
