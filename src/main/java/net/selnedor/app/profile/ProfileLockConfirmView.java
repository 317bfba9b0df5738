/*
 * Moves the lock screen to its confirm step. It keeps the first PIN entered, sets step 2 and
 * switches the prompt text.
 */
package net.selnedor.app.profile;

import app.util.StringResources;

public abstract class ProfileLockConfirmView extends ProfileLockScreen {
    protected String firstPin = null;

    protected boolean startConfirm(String pin) {
        this.firstPin = pin;
        this.lockStep = 2;
        this.setTextByName("lock_text", StringResources.getString("setting_lock_confirm"));
        return true;
    }
}
