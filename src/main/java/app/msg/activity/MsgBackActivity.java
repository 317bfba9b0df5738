package app.msg.activity;

import android.os.Bundle;

public abstract class MsgBackActivity extends MsgSendActivity {

    @Override
    public boolean onBackKey() {
        // Each back press closes one panel, ponLayout first and then the post panel. Only when
        // both are closed does the press fall through to super.
        if (this.ponLayout.isOpen()) {
            this.ponLayout.close();
            return true;
        } else if (this.postLayout.isPanelOpen()) {
            this.postLayout.closePanel();
            return true;
        } else {
            return super.onBackKey();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindCloseButton("msg_back");
    }
}
