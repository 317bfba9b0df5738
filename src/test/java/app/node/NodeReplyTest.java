package app.node;

import static org.junit.Assert.assertEquals;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.net.api.NodeApi;
import app.util.IntentFactory;

import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.node.NodeActivity;

/**
 * The node screen against the API server stand-in: a reply to a post reaches the post's
 * user as a talk (mode 11), and the node opened from it lists the post with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeReplyTest extends ServerTestSupport {

    @Test
    public void replyReachesThePostsUserAndOpensItsNode() throws Exception {
        loginAs("device-alice");
        ParamMap post = post("alice's post");
        String bob = loginAs("device-bob");
        Outcome reply = new Outcome();
        NodeApi.addMessage("bob replies", "", post.getId(), reply);
        await(reply);

        loginAs("device-alice");
        ParamMap talk = latestTalk();
        assertEquals(11, talk.getMode());
        assertEquals(bob, talk.getFriend());
        assertEquals("bob replies", talk.getString("message"));

        NodeActivity screen = Robolectric.buildActivity(NodeActivity.class,
                IntentFactory.createIntentWithParams(NodeActivity.class, talk)).setup().get();
        AdapterListView list = (AdapterListView) screen.findViewByName("node_list");
        waitFor("post and reply", () -> list.getCount() == 2);
        assertEquals("bob replies", ((ParamMap) list.getItems()[0].getTag()).getString("message"));
        assertEquals(post.getId(), ((ParamMap) list.getItems()[1].getTag()).getId());
    }
}
