/*
 * Runs one reply round trip between two device sessions on the test server. Alice posts a topic,
 * bob opens its thread and replies, then alice reads her newest talk and opens the thread from it.
 * loginAs switches the session that later calls use, so the steps must stay in this order. The
 * thread screen is built from ParamMap params turned into an intent: once from a row, once from
 * the talk itself.
 */
package net.selnedor.app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.util.IntentFactory;

import net.selnedor.android.view.AdapterListView;

/**
 * The thread screen against the API server stand-in: opened from a board row it shows the
 * topic, and a reply shows as a row and reaches the topic's user as a talk (mode 2), from which
 * the thread opens with that reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadReplyTest extends ServerTestSupport {

    @Test
    public void replyShowsAndReachesTheTopicsUserAsATalk() throws Exception {
        // loginAs returns alice's id, which later becomes the thread's "friend".
        String alice = loginAs("device-alice");
        // The posted topic's uxid identifies the thread both times it is opened.
        String topic = post("alice's topic").getUxid();

        loginAs("device-bob");
        // The row that opens the thread has mode 2, the topic's user as friend and the topic's
        // uxid.
        ParamMap row = new ParamMap();
        row.putInt("mode", 2);
        row.putString("friend", alice);
        row.putString("uxid", topic);
        ThreadActivity screen = Robolectric.buildActivity(ThreadActivity.class,
                IntentFactory.createIntentWithParams(ThreadActivity.class, row)).setup().get();
        TextView header = (TextView) screen.findViewByName("thread_item_message");
        // The header is filled only once the topic loads, so the test waits for its text.
        waitFor("topic", () -> header.getText().toString().equals("alice's topic"));
        ((TextView) screen.findViewByName("thread_post_message")).setText("bob says hi");
        // Tapping this view sends the text in the message field.
        screen.findViewByName("thread_post_text").performClick();
        // The field stays locked until the send is answered.
        assertFalse(screen.findViewByName("thread_post_message").isEnabled());
        AdapterListView list = (AdapterListView) screen.findViewByName("thread_list");
        waitFor("reply row", () -> list.getCount() == 1);
        // Once the reply is in, the screen has set result code 2.
        assertEquals(2, shadowOf(screen).getResultCode());

        // Switching back to alice's session makes the reply her newest talk.
        loginAs("device-alice");
        ParamMap talk = latestTalk();
        assertEquals(2, talk.getMode());
        assertEquals(topic, talk.getUxid());
        assertEquals("bob says hi", talk.getString("message"));
        assertTrue(talk.getBoolean("unread"));
        // The talk params are used unchanged as the intent, so their mode 2 and uxid open the same
        // thread.
        ThreadActivity fromTalk = Robolectric.buildActivity(ThreadActivity.class,
                IntentFactory.createIntentWithParams(ThreadActivity.class, talk)).setup().get();
        AdapterListView replies = (AdapterListView) fromTalk.findViewByName("thread_list");
        waitFor("reply in the thread", () -> replies.getCount() == 1);
        // Each row view's tag holds its ParamMap, and the first row is bob's reply.
        assertEquals("bob says hi", ((ParamMap) replies.getItems()[0].getTag()).getString("message"));
    }
}
