/*
 * Runs the recovery screens against the test API server of ServerTestSupport, with a device
 * registered before each test. One test asks the server for a recovery code itself and compares it
 * with what RecoveryGetActivity shows once loaded. The other calls RecoverySetActivity's
 * storeRecoveryData directly and reads SessionManager back.
 */
package recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import apiserver.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.RecoveryApi;

import net.selnedor.app.recovery.RecoveryGetActivity;
import net.selnedor.app.recovery.RecoverySetActivity;

/**
 * Recovery: the get screen shows the user's code in its twelve fields, and an accepted
 * code moves this device to the recovered user, replacing only the session fields sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        newDevice("device-recovery");
    }

    @Test
    public void getScreenShowsTheCode() throws Exception {
        loginAs("device-recovery");
        Outcome code = new Outcome();
        RecoveryApi.requestRecovery(false, code);
        await(code);
        assertEquals(12, code.data.getString("code").length());

        // setup() runs create, start and resume, so the screen fetches the code itself.
        RecoveryGetActivity screen = Robolectric.buildActivity(RecoveryGetActivity.class).setup().get();
        // Polls until every field is filled, since the code arrives from the server after setup.
        waitFor("code shown", () -> screen.recoveryLayout.isComplete());
        // The screen must show the same code the server gave this test.
        assertEquals(code.data.getString("code"), screen.recoveryLayout.getCode());
    }

    @Test
    public void sentFieldsReplaceTheSession() {
        SessionManager.saveUuid("old-uuid");
        SessionManager.saveToken("old-token");
        // Only built, not created; storeRecoveryData is called directly.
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
        // Only uuid is sent, so the token kept is "new-token" from the first call.
        again.storeRecoveryData(uuidOnly);
        assertEquals("other-uuid", SessionManager.getUuid());
        assertEquals("new-token", SessionManager.getToken());
    }
}
