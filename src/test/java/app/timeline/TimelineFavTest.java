package app.timeline;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.timeline.TimelineActivity;

/**
 * The timeline screen against the API server stand-in: it lists only its user's posts,
 * and a like shows the post's new count from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFavTest extends ServerTestSupport {

    @Test
    public void listsTheUsersPostsAndCountsALike() throws Exception {
        String bob = loginAs("device-bob");
        post("bob one");
        post("bob two");
        // Alice stays logged in and has a post of her own, so the list must be filtered by the
        // friend passed to the screen, not by the logged-in user.
        loginAs("device-alice");
        post("alice one");

        ParamMap friend = new ParamMap();
        friend.putString("friend", bob);
        friend.putString("name", "Bob");
        TimelineActivity screen = Robolectric.buildActivity(TimelineActivity.class,
                IntentFactory.createIntentWithParams(TimelineActivity.class, friend)).setup().get();
        AdapterListView list = (AdapterListView) screen.findViewByName("timeline_list");
        // Rows arrive from the server asynchronously, so the test waits for exactly two instead of
        // asserting at once.
        waitFor("bob's posts", () -> list.getCount() == 2);
        for (android.view.View row : list.getItems()) {
            assertEquals(bob, ((ParamMap) row.getTag()).getFriend());
        }

        ViewUtils.findViewByName(list.getItems()[0], "bbs_item_fav").performClick();
        TextView count = (TextView) ViewUtils.findViewByName(list.getItems()[0], "bbs_item_fav_cnt");
        // The count text changes only after the like goes to the server and comes back, so it is
        // polled.
        waitFor("like counted", () -> count.getText().toString().equals("1"));
    }
}
