/*
 * Drives MainActivity under Robolectric against local HTTP servers and checks how login reacts to
 * three kinds of failed reply. Each test starts its own server before building the activity, waits
 * for the error dialog text to appear, and checks the message and the attempt counter. It then
 * clicks a dialog button and expects the activity to finish. The server is stopped in a finally
 * block, so the port is free again for the next test.
 */
package app.base2;

import static apiserver.ServerTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apiserver.ApiData;
import apiserver.ApiServer;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import net.selnedor.app.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.EulaSettings;
import app.base.SessionManager;
import app.util.StringResources;

/**
 * LoginActivity's rules: only a failure with an empty body is retried, three times; any other
 * failure shows its reason at once; code 8 or 9 ends the session, and code 100 opens the store
 * link when the dialog is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Runs before each test, so every MainActivity built below starts with a fresh device name and
     * an accepted EULA.
     */
    @Before
    public void eulaAccepted() {
        newDevice("device-login");
        EulaSettings.setEulaAccepted(true);
    }

    /** A server at the configured port that answers every login.php call with the given body. */
    private static HttpServer answering(final String body, final AtomicInteger calls) throws Exception {
        // Binds the port that ApiServer.configuredPort() reports, which is where the counted login
        // calls arrive; two servers cannot hold it at once, hence each test's stop in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", ApiServer.configuredPort()), 0);
        server.createContext("/", exchange -> {
            // Only paths ending in login.php are counted, but every path gets the same body with
            // status 200.
            if (exchange.getRequestURI().getPath().endsWith("login.php")) {
                calls.incrementAndGet();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count rather than the char count, so multi-byte text is
            // sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void emptyFailuresAreRetriedThreeTimesThenTheNetworkErrorShows() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // A result of false with no data is the empty failure, the only kind that is retried.
        HttpServer server = answering("{\"result\":false}", calls);
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("error dialog", () -> text(main, "dialog_message") != null);

            // One first attempt plus three retries gives 4 calls, and loginRetries counts the
            // first attempt too, so it also reads 4.
            assertEquals(4, calls.get());
            assertEquals(4, main.loginRetries);
            assertEquals(StringResources.getString("error_network"), text(main, "dialog_message"));
            // Closing the network error dialog finishes the activity.
            main.findViewByName("dialog_ok").performClick();
            assertTrue(main.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void refusedSessionShowsItsReasonAtOnceAndEndsTheSession() throws Exception {
        // The full API server answers here, so the saved uuid and wrong token meet its session
        // check.
        ApiServer server = ApiServer.start();
        try {
            SessionManager.saveUuid("someone");
            SessionManager.saveToken("wrong");
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("error dialog", () -> text(main, "dialog_message") != null);

            assertEquals(ApiData.REASON_SESSION, text(main, "dialog_message"));
            // A failure that carries a reason is not retried: one attempt only.
            assertEquals(1, main.loginRetries);
            // Code 8: the session is dropped while the dialog still shows.
            waitFor("session ended", () -> !SessionManager.hasToken());
            main.findViewByName("dialog_close").performClick();
            assertTrue(main.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void codeHundredOpensTheStoreLinkWhenTheDialogCloses() throws Exception {
        // A failure with a reason and code 100; the call count is not checked in this case.
        HttpServer server = answering("{\"result\":false,\"data\":{\"reason\":\"Update the app.\",\"code\":100}}", new AtomicInteger());
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("error dialog", () -> text(main, "dialog_message") != null);
            assertEquals("Update the app.", text(main, "dialog_message"));

            main.findViewByName("dialog_ok").performClick();
            // The store link is the next started activity, whose data must hold the app's package
            // name.
            Intent store = Shadows.shadowOf(main).getNextStartedActivity();
            assertTrue(store.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
            assertTrue(main.isFinishing());
            // Code 100 also leaves no token saved.
            assertFalse(SessionManager.hasToken());
        } finally {
            server.stop(0);
        }
    }
}
