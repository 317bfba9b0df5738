/*
 * Drives the lock code screen by setting digits on its LockLayout and running the main looper. It
 * then reads the activity's lockStep, the cleared code field and the result the activity finishes
 * with. Each test starts a fresh activity in open().
 */
package net.selnedor.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import net.selnedor.app.common.view.LockLayout;

/**
 * The lock code screen: a code is entered twice; a match returns it with result 1, a mismatch
 * starts the entry over.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileLockTest {
    private ProfileLockActivity lock;
    private LockLayout code;

    @Before
    public void open() {
        lock = Robolectric.buildActivity(ProfileLockActivity.class).setup().get();
        code = (LockLayout) lock.findViewByName("lock_layout");
    }

    private void enter(String digits) {
        // After setCode, the main looper is moved on by 200 ms so that work posted to it runs
        // before the assertions read the screen.
        code.setCode(digits);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    @Test
    public void matchingCodeIsReturnedWithResultOne() {
        enter("2580");
        // After the first entry the screen is on step 2, and the field is empty for the repeat.
        assertEquals(2, lock.lockStep);
        assertEquals("", code.getCode());

        enter("2580");
        assertTrue(lock.isFinishing());
        assertEquals(1, Shadows.shadowOf(lock).getResultCode());
        // The result intent is read as a ParamMap, and the confirmed code comes back under "code".
        assertEquals("2580", new ParamMap(Shadows.shadowOf(lock).getResultIntent()).getString("code"));
    }

    @Test
    public void mismatchStartsOver() {
        enter("2580");
        enter("1111");
        // A mismatch sends the screen back to step 1 with an empty field. The result code stays
        // RESULT_CANCELED.
        assertEquals(1, lock.lockStep);
        assertEquals("", code.getCode());
        assertFalse(lock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(lock).getResultCode());
    }
}
