/*
 * Resets the lock screen to its input step. It clears any stored first PIN, sets step 1 and shows
 * the input prompt.
 */
package net.selnedor.app.profile;

import app.util.StringResources;

public abstract class ProfileLockInputView extends ProfileLockConfirmView {
    protected boolean startLockInput() {
        this.firstPin = null;
        this.lockStep = 1;
        this.setTextByName("lock_text", StringResources.getString("setting_lock_input"));
        return true;
    }
}
