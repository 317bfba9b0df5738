package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.net.api.FavApi;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.app.fav.FavActivity;
import net.selnedor.app.fav.list.FavListView;

/**
 * The favourites screen against the API server stand-in: a like reaches the post's user
 * as a talk (mode 5); the screen opened from it lists who liked, and a delete takes the like off
 * the server and the row off the list, reporting 1 to the talk tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavListTest extends ServerTestSupport {

    @Test
    public void likeReachesThePostsUserAndCanBeDeleted() throws Exception {
        loginAs("device-alice");
        ParamMap post = post("alice's post");
        String bob = loginAs("device-bob");
        Outcome like = new Outcome();
        FavApi.addFavorite(0, post.getId(), post.getUxid(), like);
        assertEquals(1, await(like).getInt("fav"));

        loginAs("device-alice");
        ParamMap talk = latestTalk();
        assertEquals(5, talk.getMode());
        assertEquals(post.getUxid(), talk.getUxid());

        FavActivity screen = Robolectric.buildActivity(FavActivity.class,
                IntentFactory.createIntentWithParams(FavActivity.class, talk)).setup().get();
        FavListView list = (FavListView) screen.findViewByName("fav_list");
        waitFor("bob's like", () -> list.getCount() == 1);
        assertEquals(bob, ((ParamMap) list.getItems()[0].getTag()).getFriend());

        ViewUtils.findViewByName(list.getItems()[0], "fav_item_delete").performClick();
        waitFor("deleted", () -> list.getCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewByName("fav_nouser").getVisibility());
        assertEquals(1, shadowOf(screen).getResultCode());
        list.doLoad();
        waitFor("reloaded", () -> !list.isCommitPending());
        assertEquals(0, list.getCount());
    }
}
