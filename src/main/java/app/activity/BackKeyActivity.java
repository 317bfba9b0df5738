/*
 * Routes the back key to subclass hooks and ties the activity's lifetime to ReceiverRegistry,
 * registering in onCreate and unregistering in onDestroy. A subclass that returns true from
 * isBackKeyConsumed gets onBackKeyPressed instead of the default back handling.
 */
package app.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.util.ReceiverRegistry;

public abstract class BackKeyActivity extends NamedViewActivity {

    public boolean isBackKeyConsumed() {
        return false;
    }

    public void onBackKeyPressed() {
    }

    // called by ReceiverRegistry when the system dialogs are closed, e.g. by the home key
    public void onCloseSystemDialogs() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast requires the concrete activity to be a LayoutNamedActivity, or creation throws
        // ClassCastException.
        ReceiverRegistry.register((LayoutNamedActivity) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverRegistry.unregister((LayoutNamedActivity) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackKeyConsumed()) {
            onBackKeyPressed();
            // Returning true without calling super keeps Activity's own back handling from
            // running.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
