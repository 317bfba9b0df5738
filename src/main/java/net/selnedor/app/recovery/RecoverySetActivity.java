package net.selnedor.app.recovery;

import android.os.Bundle;
import android.view.View;

import recovery.RecoverySubmitActivity;

public class RecoverySetActivity extends RecoverySubmitActivity
{
    @Override
    public boolean isBackKeyConsumed()
    {
        // While the keyboard is up, back moves the focus onto the layout instead of leaving, and
        // the event counts as handled.
        if (recoveryLayout.isKeyboardShown())
        {
            recoveryLayout.takeFocus();
            return true;
        }

        return super.isBackKeyConsumed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setClickListener("recovery_back", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Finishes only when no back handling consumed the tap.
                if (isBackKeyConsumed()) return;
                finish();
            }
        });

        recoveryLayout.setAllEnabled(true);
    }
}
