package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import apiserver.ApiServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import app.base.SessionManager;
import app.util.ContextInitializer;
import app.util.StringResources;

import prefs.Preferences;

/** The login of the start job, against the API server stand-in that Remote Config points at. */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // No session yet, as on a first start; the preference store outlives a single test.
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        server = ApiServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static class Outcome implements CallbackHelper.ResultCallback {
        ParamMap sent;
        Boolean result;
        ParamMap data;

        @Override
        public void onData(ParamMap params) {
            sent = params;
        }

        @Override
        public void onResult(boolean result, ParamMap params) {
            this.result = result;
            this.data = params;
        }
    }

    private static Outcome login() throws InterruptedException {
        Outcome outcome = new Outcome();
        LoginApi.login(outcome);
        for (int i = 0; i < 1000 && outcome.result == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("no result", outcome.result);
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
