package net.selnedor.app.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import apiserver.ApiServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.net.api.MuteApi;
import app.util.ContextInitializer;

import net.selnedor.app.block.list.BlockListView;
import net.selnedor.app.mute.MuteActivity;

import prefs.Preferences;

/**
 * The block and mute screens (job 8), against the API server stand-in: the block screen lists
 * the blocks, the mute screen the mutes, and unblocking a row takes that user off the list it
 * came from and drops the row.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockMuteScreenTest {
    private static class Outcome implements CallbackHelper.ResultCallback {
        Boolean result;
        ParamMap data;

        @Override
        public void onData(ParamMap params) {
        }

        @Override
        public void onResult(boolean result, ParamMap params) {
            this.result = result;
            this.data = params;
        }
    }

    private ApiServer server;

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
    }

    private static ParamMap await(Outcome outcome) throws InterruptedException {
        for (int i = 0; i < 1000 && outcome.result == null; i++) {
            idle();
        }
        assertTrue(outcome.result);
        return outcome.data;
    }

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-block");
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        server = ApiServer.start();
        Outcome login = new Outcome();
        LoginApi.login(login);
        ParamMap session = await(login);
        SessionManager.saveUuid(session.getString("uuid"));
        SessionManager.saveToken(session.getString("token"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The list of an opened screen once its first load is in. */
    private static BlockListView listOf(BlockActivity screen) throws InterruptedException {
        BlockListView list = (BlockListView) screen.findViewByName("block_list");
        for (int i = 0; i < 1000 && list.isCommitPending(); i++) {
            idle();
        }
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
        MuteApi.addFriendWithMode(0, "user-m", "", muted);
        await(muted);

        BlockActivity blocks = Robolectric.buildActivity(BlockActivity.class).setup().get();
        MuteActivity mutes = Robolectric.buildActivity(MuteActivity.class).setup().get();
        BlockListView blockList = listOf(blocks);
        BlockListView muteList = listOf(mutes);
        assertArrayEquals(new String[] {"user-b"}, friends(blockList));
        assertArrayEquals(new String[] {"user-m"}, friends(muteList));

        mutes.onUnblock((ParamMap) muteList.getItems()[0].getTag());
        for (int i = 0; i < 1000 && muteList.getCount() > 0; i++) {
            idle();
        }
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
