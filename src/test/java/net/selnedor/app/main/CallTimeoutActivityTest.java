package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import apiserver.ServerTestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.base.EulaSettings;

/**
 * The call timeouts: an unanswered call is reset after 30 s, and a cancelled timeout no longer
 * fires (a call that was answered is not cut off).
 */
@RunWith(RobolectricTestRunner.class)
public class CallTimeoutActivityTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        newDevice("device-call");
        EulaSettings.setEulaAccepted(true);
    }

    @Test
    public void answerTimeoutResetsTheCallUnlessCancelled() throws Exception {
        final MainActivity main = launch();
        waitFor("main screen bound", () -> main.callLayout != null);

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
