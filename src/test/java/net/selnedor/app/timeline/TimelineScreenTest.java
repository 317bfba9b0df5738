/*
 * Opens TimelineActivity under Robolectric with friend "f1" and name "Ann", then checks two
 * things. First, that list action 4 makes the "timeline_nouser" hint visible. Second, how results
 * from the report and thread screens, fed back by ServerTestSupport's answer, decide whether the
 * screen finishes and with which code.
 */
package net.selnedor.app.timeline;

import static apiserver.ServerTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

import net.selnedor.app.report.ReportActivity;
import net.selnedor.app.thread.ThreadActivity;
import net.selnedor.app.timeline.list.TimelineListView;

/** The timeline screen: the empty hint, and what the report and thread screens' results do. */
@RunWith(RobolectricTestRunner.class)
public class TimelineScreenTest {

    private static TimelineActivity open() {
        // Set up on each open, as each test starts with a fresh Robolectric application.
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("friend", "f1");
        params.putString("name", "Ann");
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), TimelineActivity.class);
        // Only created, never started or resumed.
        return Robolectric.buildActivity(TimelineActivity.class, intent).create().get();
    }

    @Test
    public void emptyListShowsTheHint() {
        TimelineActivity screen = open();
        TimelineListView list = (TimelineListView) screen.findViewByName("timeline_list");
        // Hidden first, so the assert proves that action 4 showed it.
        screen.setVisibleByName("timeline_nouser", false);
        screen.onIndexedAction(list, 4, null);
        assertEquals(View.VISIBLE, screen.findViewByName("timeline_nouser").getVisibility());
    }

    @Test
    public void reportOrThreadResultOneClosesWithOne() {
        TimelineActivity reported = open();
        // Request code 1 belongs to the report screen here; the thread screen uses 2.
        answer(reported, ReportActivity.class, 1, 1, new Intent());
        assertTrue(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());

        TimelineActivity thread = open();
        answer(thread, ThreadActivity.class, 2, 1, new Intent());
        assertTrue(thread.isFinishing());
        assertEquals(1, shadowOf(thread).getResultCode());

        TimelineActivity posted = open();
        // Result 2 from the thread screen neither finishes the screen nor sets a result, so the
        // code stays RESULT_CANCELED, the default.
        answer(posted, ThreadActivity.class, 2, 2, new Intent());
        assertFalse(posted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(posted).getResultCode());
    }
}
