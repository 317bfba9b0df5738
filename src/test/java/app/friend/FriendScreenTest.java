/*
 * Tests FriendActivity's own rules with no server. Each screen is only created, and its params
 * field is set by hand to act as a loaded profile. canCall and onReport are called directly.
 * Sub-screen results are fed through answer to check whether the screen finishes and which result
 * code it sets.
 */
package app.friend;

import static apiserver.ServerTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.report.ReportActivity;
import net.selnedor.app.showroom.ShowroomActivity;
import net.selnedor.app.timeline.TimelineActivity;

/**
 * The friend screen: when a call is offered, when a report may start, and what each sub-screen's
 * result makes it report to its opener.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendScreenTest {

    /**
     * The viewer is always uuid me, so opening with friend me gives the user's own screen.
     */
    private static FriendActivity open(String friend) {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("friend", friend);
        params.putString("uuid", "me");
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), FriendActivity.class);
        return Robolectric.buildActivity(FriendActivity.class, intent).create().get();
    }

    /**
     * Builds the params a profile load would set, holding only the call flag.
     */
    private static ParamMap loaded(int call) {
        ParamMap params = new ParamMap();
        params.putInt("call", call);
        return params;
    }

    @Test
    public void callIsOfferedOnlyToAnotherLoadedFriendWithCallOne() {
        FriendActivity screen = open("f1");
        // Before params are set, the profile counts as not loaded and no call is offered.
        assertFalse(screen.canCall());
        screen.params = loaded(1);
        assertTrue(screen.canCall());
        // A call flag of 0 turns the offer off again.
        screen.params = loaded(0);
        assertFalse(screen.canCall());

        FriendActivity self = open("me");
        self.params = loaded(1);
        assertFalse(self.canCall());
        FriendActivity nobody = open("00000000-0000-0000-0000-000000000000");
        nobody.params = loaded(1);
        assertFalse(nobody.canCall());
    }

    @Test
    public void reportStartsOnlyForAnotherLoadedFriend() {
        FriendActivity self = open("me");
        self.params = loaded(0);
        self.onReport();
        // A report on oneself starts nothing, even once loaded.
        assertNull(shadowOf(self).getNextStartedActivityForResult());

        FriendActivity screen = open("f1");
        screen.onReport();
        // Without loaded params the report does not start either.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        screen.params = loaded(0);
        screen.onReport();
        // Loaded params with call 0 are enough to start the report screen, which gets friend f1.
        Intent report = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("f1", new ParamMap(report).getString("friend"));
    }

    @Test
    public void subScreenResultsGoUpToTheOpener() {
        FriendActivity reported = open("f1");
        answer(reported, ReportActivity.class, 1, 1, new Intent());
        // The report screen's result 1 closes this screen with 1.
        assertTrue(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());

        // The chat screen's 2 (talk removed) becomes 1.
        FriendActivity chat = open("f1");
        answer(chat, MsgActivity.class, 2, 2, new Intent());
        assertTrue(chat.isFinishing());
        assertEquals(1, shadowOf(chat).getResultCode());

        FriendActivity timeline = open("f1");
        // The timeline's 2 is passed up as 2, but the friend screen stays open.
        answer(timeline, TimelineActivity.class, 3, 2, new Intent());
        assertFalse(timeline.isFinishing());
        assertEquals(2, shadowOf(timeline).getResultCode());

        FriendActivity showroom = open("f1");
        // The showroom's 1 closes the screen with 1, as the report's does.
        answer(showroom, ShowroomActivity.class, 4, 1, new Intent());
        assertTrue(showroom.isFinishing());
        assertEquals(1, shadowOf(showroom).getResultCode());
    }
}
