/*
 * Handles the back key one layer at a time for the message screen, and binds the msg_back close
 * button after the inherited setup has run.
 */
package app.msg.activity;

import android.os.Bundle;

public abstract class MsgBackActivity extends MsgSendActivity {

    @Override
    public boolean isBackKeyConsumed() {
        // The palette is closed before the keyboard is considered, so each press handles one
        // layer; returning true stops further back handling.
        if (this.ponLayout.isPaletteShown()) {
            this.ponLayout.hide();
            return true;
        } else if (this.postLayout.isKeyboardShown()) {
            this.postLayout.focusMessage();
            return true;
        } else {
            return super.isBackKeyConsumed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCloseButton("msg_back");
    }
}
