package recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.base.SessionManager;
import app.util.ContextInitializer;

import net.selnedor.app.recovery.RecoverySetActivity;

import prefs.Preferences;

/**
 * Recovery (job 6): an accepted code moves this device to the recovered user. Only the session
 * fields the server sent replace the stored ones, and the screen ends with result 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryStoreTest {
    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        Preferences.clear();
        SessionManager.saveUuid("old-uuid");
        SessionManager.saveToken("old-token");
    }

    @Test
    public void sentFieldsReplaceTheSession() {
        RecoverySetActivity screen = Robolectric.buildActivity(RecoverySetActivity.class).get();
        ParamMap result = new ParamMap();
        result.putString("uuid", "new-uuid");
        result.putString("token", "new-token");
        screen.storeRecoveryData(result);
        assertEquals("new-uuid", SessionManager.getUuid());
        assertEquals("new-token", SessionManager.getToken());
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());

        RecoverySetActivity again = Robolectric.buildActivity(RecoverySetActivity.class).get();
        ParamMap uuidOnly = new ParamMap();
        uuidOnly.putString("uuid", "other-uuid");
        again.storeRecoveryData(uuidOnly);
        assertEquals("other-uuid", SessionManager.getUuid());
        assertEquals("new-token", SessionManager.getToken());
    }
}
