/*
 * Opens a node screen for friend f1, node n1 and mode 11, then hands it a result from the report,
 * friend or post screen through the shared answer helper and checks what each result does. A
 * report result leaves the screen open and sets its own result to 1. A friend result closes it and
 * passes on code 3 and the returned friend. A post result keeps it open, sets 2 and reloads the
 * list for the returned node. Each case opens a fresh screen, so one result's effects can't carry
 * into the next.
 */
package app.node;

import static apiserver.ServerTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import net.selnedor.app.garrevio.GarreVioActivity;
import net.selnedor.app.node.NodeActivity;
import net.selnedor.app.report.ReportActivity;

/** The node screen: what the report, friend and post screens' results do to it and its list. */
@RunWith(RobolectricTestRunner.class)
public class NodeScreenTest {

    /**
     * The context is initialized before the screen is built; create() runs only onCreate, so the
     * screen is neither started nor resumed when results arrive.
     */
    private static NodeActivity open() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("friend", "f1");
        params.putString("uxid", "n1");
        params.putInt("mode", 11);
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), NodeActivity.class);
        return Robolectric.buildActivity(NodeActivity.class, intent).create().get();
    }

    @Test
    public void resultsReloadPassOnOrClose() {
        NodeActivity reported = open();
        // The result intent is empty, and the screen is still expected to stay open and report 1
        // to its own opener.
        answer(reported, ReportActivity.class, 6, 1, new ParamMap().toIntent());
        assertFalse(reported.isFinishing());
        assertEquals(1, shadowOf(reported).getResultCode());

        ParamMap caller = new ParamMap();
        caller.putString("friend", "f9");
        NodeActivity call = open();
        // Result code 3 with friend f9 should close the screen and forward both the code and f9 to
        // whoever opened it.
        answer(call, FriendActivity.class, 2, 3, caller.toIntent());
        assertTrue(call.isFinishing());
        assertEquals(3, shadowOf(call).getResultCode());
        assertEquals("f9", new ParamMap(shadowOf(call).getResultIntent()).getString("friend"));

        // A post returns the node to show; the list then loads that node and the opener gets 2.
        ParamMap posted = new ParamMap();
        posted.putString("uxid", "n2");
        NodeActivity post = open();
        answer(post, GarreVioActivity.class, 1, 1, posted.toIntent());
        assertFalse(post.isFinishing());
        assertEquals(2, shadowOf(post).getResultCode());
        // The list's arguments move from n1 to the returned n2, which is how the test sees that
        // the list now loads the posted node.
        assertEquals("n2", post.nodeList.getArguments().getString("uxid"));
    }
}
