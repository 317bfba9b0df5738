/*
 * Binds lock_back as a close button after the base has set the lock layout.
 */
package net.selnedor.app.profile;

import android.os.Bundle;

public abstract class ProfileLockScreen extends ProfileLockBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCloseButton("lock_back");
    }
}
