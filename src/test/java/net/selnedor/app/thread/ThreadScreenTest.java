/*
 * Drives ThreadActivity under Robolectric. open() creates a screen for thread "t1" whose friend is
 * "owner", and answer() starts another screen for a result, then feeds a result straight back
 * through the activity shadow. Each test then reads back what the screen did: whether it is
 * finishing, the result code and data it set, the rows left in its list, the keyboard's state
 * after a refresh, and which names refreshWithName accepts.
 */
package net.selnedor.app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.report.ReportActivity;
import net.selnedor.app.thread.list.ThreadListView;

/**
 * The thread screen: what the report and friend screens' results do to it and to its list, which
 * push refreshes it, and that a refresh closes the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreenTest {

    private static ThreadActivity open() {
        // Run on each open because Robolectric gives each test a fresh application.
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("uxid", "t1");
        params.putString("friend", "owner");
        params.putInt("mode", 2);
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), ThreadActivity.class);
        // Only create() runs, so the screen is never started or resumed, and the tests call its
        // handlers directly.
        return Robolectric.buildActivity(ThreadActivity.class, intent).create().get();
    }

    /** Starts target with the request code the screen uses, and returns its result as Android does. */
    private static void answer(ThreadActivity screen, Class<?> target, int request, int result, String friend) {
        screen.launchForResultWithData(target, request, new ParamMap());
        // The shadow records the launch. receiveResult needs that same intent to find the request
        // code and call the screen's onActivityResult.
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ParamMap data = new ParamMap();
        data.putString("friend", friend);
        shadowOf(screen).receiveResult(sent, result, data.toIntent());
    }

    private static ParamMap row(long id, String friend) {
        ParamMap row = new ParamMap();
        row.putLong("id", id);
        row.putString("friend", friend);
        return row;
    }

    @Test
    public void refreshClosesTheKeyboard() {
        ThreadActivity screen = open();
        View message = screen.findViewByName("thread_post_message");
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is given and the keyboard shown first, so the asserts below prove that the refresh
        // undid both.
        message.requestFocus();
        keyboard.showSoftInput(message, 0);

        screen.onRefresh();

        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(message.hasFocus());
    }

    @Test
    public void reportAndFriendResultsCloseTheScreen() {
        ThreadActivity reported = open();
        answer(reported, ReportActivity.class, 2, 1, "x");
        assertTrue(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());

        ThreadActivity ownerBlocked = open();
        // "owner" is the friend the screen was opened for, so a result about them closes it.
        answer(ownerBlocked, FriendActivity.class, 1, 1, "owner");
        assertTrue(ownerBlocked.isFinishing());
        assertEquals(1, shadowOf(ownerBlocked).getResultCode());

        // Result 3 (a call) goes up with the friend screen's data.
        ThreadActivity call = open();
        answer(call, FriendActivity.class, 1, 3, "caller");
        assertTrue(call.isFinishing());
        assertEquals(3, shadowOf(call).getResultCode());
        // The result data is read back through ParamMap, the way the screen's caller would read
        // it.
        assertEquals("caller", new ParamMap(shadowOf(call).getResultIntent()).getString("friend"));
    }

    @Test
    public void anotherFriendsResultRemovesTheirPostsAndKeepsTheScreen() {
        ThreadActivity screen = open();
        ThreadListView list = (ThreadListView) screen.findViewByName("thread_list");
        // Two of the three rows belong to f2, a friend other than the thread's "owner".
        list.appendItem(row(1, "f2"));
        list.appendItem(row(2, "f3"));
        list.appendItem(row(3, "f2"));

        answer(screen, FriendActivity.class, 1, 1, "f2");
        // Only the f3 row is left.
        assertEquals(1, list.getCount());
        assertFalse(screen.isFinishing());
        // The code is set even though the screen stays open, so its caller gets it whenever the
        // screen ends later.
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    @Test
    public void onlyAPushForThisThreadRefreshesIt() {
        ThreadActivity screen = open();
        // "t2" is not the "t1" this screen was opened with.
        assertFalse(screen.refreshWithName("t2"));
        assertTrue(screen.refreshWithName("t1"));
    }
}
