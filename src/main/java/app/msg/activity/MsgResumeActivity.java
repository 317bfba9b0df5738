/*
 * Tracks pause and activity-result state so that onResume can tell a return from the background
 * apart from a first start or a return carrying a result.
 */
package app.msg.activity;

import android.content.Intent;

import app.net.api.ModeRouter;

public abstract class MsgResumeActivity extends  MsgBackActivity{
    protected boolean paused = false;
    protected boolean resultReceived = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultReceived = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
        this.resultReceived = false;
    }

    /** Reloads the list when coming back from the background, but not after an activity result. */
    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so resultReceived is already set
        // here; on a first start paused is still false, so this returns early.
        if (!this.paused || this.resultReceived || listView == null) {
            return;
        }
        this.listView.requestMoreSync();
        ModeRouter.sendRead(getMode(), getFriend(), getUxid());
    }
}
