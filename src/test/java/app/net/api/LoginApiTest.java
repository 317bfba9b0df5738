package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.StringResources;

/** The login of the start job when the API server that Remote Config points at does not answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest extends ServerTestSupport {

    @Test
    public void noServerGivesNetworkError() throws Exception {
        server.stop();
        Outcome failed = new Outcome();
        LoginApi.login(failed);
        waitFor("no result", () -> failed.result != null);
        assertFalse(failed.result);
        assertEquals(StringResources.getString("error_network"), failed.data.getString("reason"));
    }
}
