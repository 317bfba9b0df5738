package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apiserver.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.SessionManager;
import app.util.StringResources;

/** The login of the start job, against the API server stand-in that Remote Config points at. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        // No session yet, as on a first start.
        newDevice("device-1");
    }

    private static Outcome login() throws InterruptedException {
        Outcome outcome = new Outcome();
        LoginApi.login(outcome);
        waitFor("no result", () -> outcome.result != null);
        return outcome;
    }

    @Test
    public void loginGivesSessionThatLaterCallsCarry() throws Exception {
        Outcome first = login();
        assertTrue(first.result);
        assertTrue(SessionManager.saveUuid(first.data.getString("uuid")));
        assertTrue(SessionManager.saveToken(first.data.getString("token")));

        Outcome second = login();
        assertTrue(second.result);
        assertEquals(SessionManager.getUuid(), second.sent.getString("uuid"));
        assertEquals(SessionManager.getToken(), second.sent.getString("token"));
        assertEquals(SessionManager.getUuid(), second.data.getString("uuid"));
    }

    @Test
    public void wrongTokenIsRefusedWithReasonAndCode() throws Exception {
        Outcome first = login();
        SessionManager.saveUuid(first.data.getString("uuid"));
        SessionManager.saveToken("wrong");

        Outcome refused = login();
        assertFalse(refused.result);
        assertFalse(refused.data.getString("reason").isEmpty());
        assertEquals(8, refused.data.getInt("code"));
    }

    @Test
    public void noServerGivesNetworkError() throws Exception {
        server.stop();
        Outcome failed = login();
        assertFalse(failed.result);
        assertEquals(StringResources.getString("error_network"), failed.data.getString("reason"));
    }
}
