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
     * ms delay. A correct code calls fetchRemoteConfig.
     */
    @Override
    public void onIndexChanged(int index) {
        if (!lockLayout.isComplete()) {
            return;
        }
        if (!LockSettings.checkLock(lockLayout.getCode())) {
            HandlerPost.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lockLayout.clearCode();
                }
            }, 100L);
            return;
        }
        fetchRemoteConfig();
    }

    /**
     * If not locked, this goes straight to fetchRemoteConfig. Otherwise it shows the lock screen and
     * returns true, and unlocking happens later in onIndexChanged. lockLayout is assigned only
     * here.
     */
    protected boolean showLock() {
        if (!LockSettings.isLocked()) {
            return fetchRemoteConfig();
        }
        setContentViewByName("main_lock");
        setTextByName("lock_text", StringResources.getString("main_lock"));
        lockLayout = (LockLayout) findViewByName("lock_layout");
        lockLayout.setIndexListener(this);
        return true;
    }
}
