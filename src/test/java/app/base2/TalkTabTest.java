package app.base2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.base.ParamMap;
import app.net.api.ChatApi;
import app.net.api.ThreadApi;
import app.util.ViewUtils;

import net.selnedor.app.group.GroupActivity;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.msg.list.MsgListView;
import net.selnedor.app.talk.latest.list.TalkLatestListView;

/**
 * The talk tab, from the main screen against the API server stand-in: a chat and a reply
 * in the user's thread show as talks, newest first; a tap opens the chat, whose row then shows the
 * reply sent there, read; the header's button the group screen; mute, block and delete each take
 * their row off, for good, until the empty hint shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkTabTest extends ServerTestSupport {

    private static long[] modes(TalkLatestListView list) {
        View[] rows = list.getItems();
        long[] modes = new long[rows.length];
        for (int i = 0; i < rows.length; i++) {
            modes[i] = ((ParamMap) rows[i].getTag()).getMode();
        }
        return modes;
    }

    private static void tap(TalkLatestListView list, int row, String button) {
        ViewUtils.findViewByName(list.getItems()[row], button).performClick();
    }

    @Test
    public void talksOpenAndGoByMuteBlockAndDelete() throws Exception {
        String alice = loginAs("device-alice");
        String topic = post("alice's topic").getUxid();
        loginAs("device-carol");
        Outcome carol = new Outcome();
        ChatApi.sendChatMessage(alice, "hi from carol", carol);
        await(carol);
        String bob = loginAs("device-bob");
        Outcome chat = new Outcome();
        ChatApi.sendChatMessage(alice, "hello alice", chat);
        await(chat);
        Outcome reply = new Outcome();
        ThreadApi.postThreadMessage(topic, "bob in your thread", reply);
        await(reply);

        // Alice starts the app on her device and opens the talk tab.
        newDevice("device-alice");
        MainActivity main = startMain();
        main.findViewByName("tab_talk_off").performClick();
        TalkLatestListView list = (TalkLatestListView) main.findViewByName("talk_latest_list");
        waitFor("talks", () -> list.getCount() == 3);
        assertArrayEquals(new long[] {2, 0, 0}, modes(list));
        assertEquals(bob, ((ParamMap) list.getItems()[1].getTag()).getFriend());

        // A tap on the chat opens the chat screen with that friend.
        list.performItemClick(list.getItems()[1], 1, 0);
        Intent opened = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MsgActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob, new ParamMap(opened).getFriend());
        // Alice reads bob's chat and replies; back on the tab, his row shows her reply, read.
        MsgActivity chatScreen = Robolectric.buildActivity(MsgActivity.class, opened).setup().get();
        MsgListView msgs = (MsgListView) chatScreen.findViewByName("msg_list");
        waitFor("chat", () -> msgs.getCount() == 1);
        ((TextView) chatScreen.findViewByName("msg_post_message")).setText("hi bob");
        chatScreen.findViewByName("msg_post_text").performClick();
        waitFor("reply", () -> msgs.getCount() == 2);
        Shadows.shadowOf(main).receiveResult(opened, Shadows.shadowOf(chatScreen).getResultCode(), Shadows.shadowOf(chatScreen).getResultIntent());
        waitFor("row updated", () -> "hi bob".equals(((ParamMap) list.getItems()[0].getTag()).getString("message")));
        assertEquals("hi bob", ((TextView) ViewUtils.findViewByName(list.getItems()[0], "talk_item_message")).getText().toString());
        assertFalse(((ParamMap) list.getItems()[0].getTag()).getBoolean("unread"));
        // The header's group button opens the group screen.
        main.findViewByName("header_group").performClick();
        Intent group = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());

        tap(list, 0, "talk_item_mute");
        waitFor("muted", () -> list.getCount() == 2);
        // Each action refreshes the tabs: the talks not read yet light the talk tab's badge.
        waitFor("unread badge", () -> main.findViewByName("tab_unread").getVisibility() == View.VISIBLE);
        tap(list, 1, "talk_item_block");
        waitFor("blocked", () -> list.getCount() == 1);
        tap(list, 0, "talk_item_delete");
        waitFor("deleted", () -> list.getCount() == 0);
        assertEquals(View.VISIBLE, main.findViewByName("talk_latest_nouser").getVisibility());

        // The server keeps them gone: a reload finds no talk.
        list.requestMore();
        waitFor("reloaded", () -> !list.isCommitPending());
        assertEquals(0, list.getCount());
    }
}
