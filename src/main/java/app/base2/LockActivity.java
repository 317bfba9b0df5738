package app.base2;

import app.base.LockSettings;
import app.util.HandlerPost;
import app.util.StringResources;

import net.selnedor.app.common.view.IndexView;
import net.selnedor.app.common.view.LockLayout;

/**
 * ロックアクティビティ基本処理
 * 
 */
public abstract class LockActivity extends BannerAdScreen implements IndexView.OnIndexListener {

    protected LockLayout lockLayout = null;

    /**
     * The code is checked only once input is complete. A wrong code clears the input after a 100
     * ms delay. A correct code calls onUnlocked.
     */
    @Override
    public void onIndexChanged(int index) {
        if (!lockLayout.isInputComplete()) {
            return;
        }
        if (!LockSettings.checkLock(lockLayout.getCode())) {
            HandlerPost.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    lockLayout.clear();
                }
            }, 100L);
            return;
        }
        onUnlocked();
    }

    /**
     * If not locked, this goes straight to onUnlocked. Otherwise it shows the lock screen and
     * returns true, and unlocking happens later in onIndexChanged. lockLayout is assigned only
     * here.
     */
    protected boolean showLock() {
        if (!LockSettings.isLocked()) {
            return onUnlocked();
        }
        setContentViewByName("main_lock");
        setViewText("lock_text", StringResources.getString("main_lock"));
        lockLayout = (LockLayout) findViewByName("lock_layout");
        lockLayout.setIndexListener(this);
        return true;
    }
}
