/*
 * Two-step code entry screen: the user types a code, then types it again to confirm, and a
 * matching code is returned as the result. onCreate first sets a cancelled result, so leaving
 * early reports cancellation. It then wires the lock layout's index listener and starts the input
 * step. Each index change waits for a complete code and then either moves on to confirmation,
 * restarts on a mismatch, or finishes with the code.
 */
package net.selnedor.app.profile;

import android.os.Bundle;

import net.selnedor.app.common.view.IndexView;
import net.selnedor.app.common.view.LockLayout;

import app.base.ParamMap;
import app.util.HandlerPost;
import app.util.StringEquality;
import app.util.StringResources;

public class ProfileLockActivity extends ProfileLockInputView
        implements IndexView.OnIndexListener
{
    @Override
    public void onIndexChanged(int newIndex) {
        // Partial codes are ignored; nothing happens until the layout reports the code complete.
        if (!lockLayout.isComplete()) {
            return;
        }

        final String input = lockLayout.getCode();

        if (isInputStep()) {
            HandlerPost.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // next step
                    startConfirm(input);

                    lockLayout.clearCode();
                }
            }, 100L);

            return;
        }

        // The second entry is compared with firstPin. A mismatch sends the user back to the input
        // step, clears the entry and shows a no-match toast.
        if (!StringEquality.equalsNonNull(input, firstPin)) {
            HandlerPost.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLockInput();

                    lockLayout.clearCode();

                    showToast(StringResources.getString("setting_lock_nomatch"));
                }
            }, 100L);

            return;
        }

        ParamMap params = new ParamMap();
        params.putString("code", input);

        // Result code 1, with the code stored under the key code, replaces the cancelled result
        // set in onCreate.
        setResultData(1, params);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setResult(RESULT_CANCELED);

        lockLayout = (LockLayout) findViewByName("lock_layout");
        lockLayout.setIndexListener(this);

        startLockInput();
    }
}
