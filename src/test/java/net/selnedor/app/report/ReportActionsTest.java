/*
 * Opens ReportActivity for a given user with mode 0 and calls its report-and-block or block action
 * directly. It then waits for the screen to finish against the test server, where start() has
 * logged this device in. blockedFriends() reads the block list through BlockApi, so the test can
 * check which users ended up blocked.
 */
package net.selnedor.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import apiserver.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import app.net.api.BlockApi;
import app.util.IntentFactory;

/**
 * The report screen's actions, against the API server stand-in: report and block, or
 * block alone, end the screen with result 1 and the reported user's params; a refused report
 * blocks nobody and keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActionsTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        // Every report, block and block-list read below runs under this device's login.
        loginAs("device-report");
    }

    private static ReportActivity reportOf(String friend) {
        ParamMap params = new ParamMap();
        params.putInt("mode", 0);
        params.putString("friend", friend);
        // The activity is built but not set up, and the tests call its action methods directly.
        return Robolectric.buildActivity(ReportActivity.class,
                IntentFactory.createIntentWithParams(ReportActivity.class, params)).get();
    }

    private static String blockedFriends() throws InterruptedException {
        Outcome list = new Outcome();
        // await waits for the callback's outcome, and toList gives one ParamMap per blocked row.
        BlockApi.fetchBlockList(-1L, list);
        StringBuilder friends = new StringBuilder();
        for (ParamMap row : await(list).toList()) {
            friends.append(row.getFriend()).append(' ');
        }
        // The friend ids are joined by spaces, so an empty block list gives "".
        return friends.toString().trim();
    }

    @Test
    public void reportAndBlockOrBlockEndWithResultOne() throws Exception {
        ReportActivity reported = reportOf("user-r");
        reported.reportAndBlock();
        waitFor("finished", reported::isFinishing);
        assertTrue(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());
        // The result intent carries the reported user as "friend".
        assertEquals("user-r", new ParamMap(shadowOf(reported).getResultIntent()).getFriend());

        ReportActivity blocked = reportOf("user-s");
        blocked.blockUser();
        waitFor("finished", blocked::isFinishing);
        assertEquals(1, shadowOf(blocked).getResultCode());
        // Both users are blocked, with user-s listed before user-r.
        assertEquals("user-s user-r", blockedFriends());
    }

    @Test
    public void refusedReportBlocksNobody() throws Exception {
        // Nothing to report: the stand-in refuses it, as the real server does.
        ReportActivity screen = reportOf("");
        screen.reportAndBlock();
        // Since no finish is expected, the looper runs for about a second (100 rounds of 10 ms) so
        // any answer can arrive before the test checks that the screen stayed open.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(screen.isFinishing());
        assertEquals("", blockedFriends());
    }
}
