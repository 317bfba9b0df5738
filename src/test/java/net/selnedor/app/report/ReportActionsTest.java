package net.selnedor.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;

import prefs.Preferences;

/**
 * The report screen's actions (job 8), against the API server stand-in: report and block, or
 * block alone, end the screen with result 1 and the reported user's params; a refused report
 * blocks nobody and keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActionsTest {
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

    private ApiServer server;

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-report");
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        server = ApiServer.start();
        Outcome login = new Outcome();
        LoginApi.login(login);
        for (int i = 0; i < 1000 && login.result == null; i++) {
            idle(1);
        }
        SessionManager.saveUuid(login.data.getString("uuid"));
        SessionManager.saveToken(login.data.getString("token"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static ReportActivity reportOf(String friend) {
        ParamMap params = new ParamMap();
        params.putInt("mode", 0);
        params.putString("friend", friend);
        return Robolectric.buildActivity(ReportActivity.class,
                IntentFactory.createIntentWithParams(ReportActivity.class, params)).get();
    }

    private static void awaitFinish(ReportActivity screen) throws InterruptedException {
        for (int i = 0; i < 1000 && !screen.isFinishing(); i++) {
            idle(1);
        }
    }

    private static String blockedFriends() throws InterruptedException {
        Outcome list = new Outcome();
        BlockApi.fetchBlockList(-1L, list);
        for (int i = 0; i < 1000 && list.result == null; i++) {
            idle(1);
        }
        StringBuilder friends = new StringBuilder();
        for (ParamMap row : list.data.toList()) {
            friends.append(row.getFriend()).append(' ');
        }
        return friends.toString().trim();
    }

    @Test
    public void reportAndBlockOrBlockEndWithResultOne() throws Exception {
        ReportActivity reported = reportOf("user-r");
        reported.reportAndBlock();
        awaitFinish(reported);
        assertTrue(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());
        assertEquals("user-r", new ParamMap(shadowOf(reported).getResultIntent()).getFriend());

        ReportActivity blocked = reportOf("user-s");
        blocked.blockUser();
        awaitFinish(blocked);
        assertEquals(1, shadowOf(blocked).getResultCode());
        assertEquals("user-s user-r", blockedFriends());
    }

    @Test
    public void refusedReportBlocksNobody() throws Exception {
        // Nothing to report: the stand-in refuses it, as the real server does.
        ReportActivity screen = reportOf("");
        screen.reportAndBlock();
        idle(100);
        assertFalse(screen.isFinishing());
        assertEquals("", blockedFriends());
    }
}
