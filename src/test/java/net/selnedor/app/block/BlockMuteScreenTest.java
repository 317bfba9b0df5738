package net.selnedor.app.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import apiserver.ServerTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.net.api.BlockApi;
import app.net.api.MuteApi;

import net.selnedor.app.block.list.BlockListView;
import net.selnedor.app.mute.MuteActivity;

/**
 * The block and mute screens, against the API server stand-in: the block screen lists
 * the blocks, the mute screen the mutes, and unblocking a row takes that user off the list it
 * came from and drops the row.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockMuteScreenTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        loginAs("device-block");
    }

    /** The list of an opened screen once its first load is in. */
    private static BlockListView listOf(BlockActivity screen) throws InterruptedException {
        BlockListView list = (BlockListView) screen.findViewByName("block_list");
        waitFor("loaded", () -> !list.isCommitPending());
        return list;
    }

    private static String[] friends(BlockListView list) {
        View[] rows = list.getItems();
        String[] friends = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            friends[i] = ((ParamMap) rows[i].getTag()).getFriend();
        }
        return friends;
    }

    @Test
    public void eachScreenListsItsOwnAndUnblocksFromIt() throws Exception {
        await(blocked("user-b"));
        Outcome muted = new Outcome();
        MuteApi.addMute(0, "user-m", "", muted);
        await(muted);

        BlockActivity blocks = Robolectric.buildActivity(BlockActivity.class).setup().get();
        MuteActivity mutes = Robolectric.buildActivity(MuteActivity.class).setup().get();
        BlockListView blockList = listOf(blocks);
        BlockListView muteList = listOf(mutes);
        assertArrayEquals(new String[] {"user-b"}, friends(blockList));
        assertArrayEquals(new String[] {"user-m"}, friends(muteList));

        mutes.onUnblock((ParamMap) muteList.getItems()[0].getTag());
        waitFor("unblocked", () -> muteList.getCount() == 0);
        assertEquals(0, muteList.getCount());
        // Only the mute went: a reload of both screens shows the block still there.
        blockList.doLoad();
        muteList.doLoad();
        assertArrayEquals(new String[] {"user-b"}, friends(listOf(blocks)));
        assertArrayEquals(new String[0], friends(listOf(mutes)));
    }

    private static Outcome blocked(String friend) {
        Outcome outcome = new Outcome();
        BlockApi.addBlock(0, friend, "", outcome);
        return outcome;
    }
}
