package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.provider.Settings;

import apiserver.ApiServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.EulaSettings;

import app.util.ContextInitializer;

import prefs.Preferences;

/**
 * The call timeouts: an unanswered call is reset after 30 s, and a cancelled timeout no longer
 * fires (a call that was answered is not cut off).
 */
@RunWith(RobolectricTestRunner.class)
public class CallTimeoutActivityTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        // No session and no EULA flag yet, as on a first start; the store outlives a single test.
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-call");
        EulaSettings.setEulaAccepted(true);
        server = ApiServer.start();
    }

    @After
    public void stop() {
        MainActivityStartTest.finishAll();
        server.stop();
    }

    @Test
    public void answerTimeoutResetsTheCallUnlessCancelled() throws Exception {
        final MainActivity main = MainActivityStartTest.launch();
        MainActivityStartTest.waitFor("main screen bound", () -> main.callLayout != null);

        main.callLayout.setStatusAnswer();
        main.startAnswerTimeout();
        main.cancelAnswerTimeout();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(7, main.callLayout.getStatus());

        main.startAnswerTimeout();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0, main.callLayout.getStatus());
    }
}
