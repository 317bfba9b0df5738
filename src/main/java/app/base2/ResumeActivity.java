/*
 * Checks for unread talks when the activity comes back from the background without a screen
 * result. onPause sets paused and clears resultReceived. Android calls onActivityResult before
 * onResume, so returning from a launched screen sets resultReceived and skips the check.
 */
package app.base2;

import android.content.Intent;

public abstract class ResumeActivity extends MainTabsActivity implements TabBaseView.CallEndListener {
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

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, before any pause, is skipped.
        if (!this.paused) {
            return;
        }
        if (this.resultReceived) {
            return;
        }
        if (this.mainTabLayout == null) {
            return;
        }
        // The listener is attached on each qualifying resume and removed on its first callback.
        // handleBackToTalkForced runs only when the refresh reported unread talks.
        this.mainTabLayout.setCallEndListener(this);
        this.mainTabLayout.refreshTabs();
    }

    @Override
    public void onUnreadChecked(boolean unread) {
        if (this.mainTabLayout == null) {
            return;
        }
        this.mainTabLayout.setCallEndListener(null);
        if (!unread) {
            return;
        }
        handleBackToTalkForced();
    }
}
