/*
 * Wires the recovery_get and recovery_set controls: one shows the recovery code and the other uses
 * one. Each click is ignored while any profile field is being edited.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ProfileRecoveryLayout extends ProfileAdTrackingView {
    public ProfileRecoveryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnClick("recovery_get", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes this object is really a ProfileLinearLayout, which is where
                // isBusy is defined.
                if (((ProfileLinearLayout) ProfileRecoveryLayout.this).isBusy()) {
                    return;
                }

                applyShowRecoveryCode();
            }
        });

        setOnClick("recovery_set", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((ProfileLinearLayout) ProfileRecoveryLayout.this).isBusy()) {
                    return;
                }

                applyUseRecoveryCode();
            }
        });
    }
}
