package net.selnedor.app.recovery;

import android.os.Bundle;
import android.view.View;

import recovery.RecoverySubmitActivity;

public class RecoverySetActivity extends RecoverySubmitActivity
{
    @Override
    public boolean handleBack()
    {
        // While the keyboard is up, back submits instead of leaving, and the event counts as
        // handled.
        if (recoveryLayout.isCodeValid())
        {
            recoveryLayout.submitRecovery();
            return true;
        }

        return super.handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setOnClick("recovery_back", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishes only when no back handling consumed the tap.
                if (handleBack()) return;
                finish();
            }
        });

        recoveryLayout.setLocked(true);
    }
}
