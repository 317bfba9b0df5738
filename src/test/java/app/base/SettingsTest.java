package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ContextInitializer;
import prefs.Preferences;

/**
 * The stored settings of the start and profile jobs: the session, the EULA and the lock code.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void init() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // The prefs keep one SharedPreferences for the process, so each test starts from none.
        Preferences.clear();
    }

    @Test
    public void sessionFieldsAreFlaggedOnceStored() {
        assertFalse(SessionManager.hasUuid());
        assertFalse(SessionManager.hasToken());

        SessionManager.saveUuid("uuid-1");
        SessionManager.saveToken("token-1");
        assertTrue(SessionManager.hasUuid());
        assertTrue(SessionManager.hasToken());
        assertEquals("uuid-1", SessionManager.getUuid());
        assertEquals("token-1", SessionManager.getToken());

        // Page params without a uuid read the session's; their own uuid wins.
        ParamMap params = new ParamMap();
        assertTrue(params.hasValue("uuid"));
        assertEquals("uuid-1", params.getString("uuid"));
        params.putString("uuid", "uuid-2");
        assertEquals("uuid-2", params.getString("uuid"));

        // A stored empty token counts as none.
        SessionManager.saveToken("");
        assertFalse(SessionManager.hasToken());
    }

    @Test
    public void eulaStaysAcceptedOnceAccepted() {
        assertFalse(EulaSettings.isEulaAccepted());
        EulaSettings.setEulaAccepted(true);
        assertTrue(EulaSettings.isEulaAccepted());
    }

    @Test
    public void lockCodeIsCheckedAndCleared() {
        assertFalse(LockSettings.isLocked());
        assertNull(LockSettings.getLockKey());

        LockSettings.setLockKey("1234");
        assertTrue(LockSettings.isLocked());
        assertTrue(LockSettings.checkLock("1234"));
        assertFalse(LockSettings.checkLock("4321"));

        LockSettings.clearLock();
        assertFalse(LockSettings.isLocked());
    }
}
