package net.selnedor.app.recovery;

import android.os.Bundle;

import recovery.RecoveryRenewActivity;

public class RecoveryGetActivity extends RecoveryRenewActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindCloseButton("recovery_back");
        // Runs after super.onCreate and leaves the layout unlocked, unlike RecoverySetActivity.
        recoveryLayout.setLocked(false);
    }
}
