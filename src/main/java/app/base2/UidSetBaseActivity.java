/*
 * Opens the uid setting screen with request code 35. The profile is reloaded only when that screen
 * returns result 1; other results and other request codes do nothing here.
 */
package app.base2;

import android.content.Intent;

import net.selnedor.app.uid.UidSetActivity;

public abstract class UidSetBaseActivity extends FindMeActivity {
    protected boolean openUidSet() {
        launchForResult(UidSetActivity.class, 35);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 35) {
            return;
        }
        if (resultCode != 1) {
            return;
        }
        this.profileLayout.reloadProfile();
    }
}
