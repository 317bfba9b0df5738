package recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import apiserver.ApiServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.net.api.RecoveryApi;
import app.util.ContextInitializer;

import net.selnedor.app.recovery.RecoveryGetActivity;
import net.selnedor.app.recovery.RecoverySetActivity;

import prefs.Preferences;

/**
 * Recovery (job 6): the get screen shows the user's code in its twelve fields, and an accepted
 * code moves this device to the recovered user, replacing only the session fields sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private static class Outcome implements CallbackHelper.ResultCallback {
        Boolean result;
        ParamMap data;

        @Override
        public void onData(ParamMap params) {
        }

        @Override
        public void onResult(boolean result, ParamMap params) {
            this.result = result;
            this.data = params;
        }
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
    }

    private ApiServer server;

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-recovery");
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        server = ApiServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void getScreenShowsTheCode() throws Exception {
        Outcome login = new Outcome();
        LoginApi.login(login);
        for (int i = 0; i < 1000 && login.result == null; i++) {
            idle();
        }
        SessionManager.saveUuid(login.data.getString("uuid"));
        SessionManager.saveToken(login.data.getString("token"));
        Outcome code = new Outcome();
        RecoveryApi.requestRecovery(false, code);
        for (int i = 0; i < 1000 && code.result == null; i++) {
            idle();
        }
        assertEquals(12, code.data.getString("code").length());

        RecoveryGetActivity screen = Robolectric.buildActivity(RecoveryGetActivity.class).setup().get();
        for (int i = 0; i < 1000 && !screen.recoveryLayout.isComplete(); i++) {
            idle();
        }
        assertEquals(code.data.getString("code"), screen.recoveryLayout.getCode());
    }

    @Test
    public void sentFieldsReplaceTheSession() {
        SessionManager.saveUuid("old-uuid");
        SessionManager.saveToken("old-token");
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
