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
        // Runs after super.onCreate. The fields only show the code here, so they are disabled;
        // RecoverySetActivity enables them for input.
        recoveryLayout.setAllEnabled(false);
    }
}
