package app.block.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

import net.selnedor.app.block.BlockActivity;
import net.selnedor.app.mute.MuteActivity;

import prefs.Preferences;

/**
 * The block and mute screens' list (job 8), against the API server stand-in: the mute screen
 * lists the mutes, the block screen the blocks, and a load shows the list as it is now.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockMuteListTest {
    /** Rows are plain views tagged with their data: the row layout is not in these resources. */
    static class Rows extends PagedBlockList {
        Rows(Context context) {
            super(context, null);
        }

        @Override
        public View createView(ParamMap item) {
            View row = new View(getContext());
            row.setTag(item);
            return row;
        }
    }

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

        Outcome await() throws InterruptedException {
            for (int i = 0; i < 1000 && result == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue("no success", result != null && result);
            return this;
        }
    }

    private ApiServer server;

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
        login.await();
        SessionManager.saveUuid(login.data.getString("uuid"));
        SessionManager.saveToken(login.data.getString("token"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String[] load(Rows list) throws InterruptedException {
        list.doLoad();
        for (int i = 0; i < 1000 && list.isCommitPending(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        View[] rows = list.getItems();
        String[] friends = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            friends[i] = ((ParamMap) rows[i].getTag()).getFriend();
        }
        return friends;
    }

    @Test
    public void muteScreenListsMutesOtherScreensListBlocks() throws Exception {
        Outcome blocked = new Outcome();
        BlockApi.addBlock(0, "user-b", "", blocked);
        blocked.await();
        Outcome muted = new Outcome();
        MuteApi.addFriendWithMode(0, "user-m", "", muted);
        muted.await();

        Rows blocks = new Rows(Robolectric.buildActivity(BlockActivity.class).get());
        Rows mutes = new Rows(Robolectric.buildActivity(MuteActivity.class).get());
        assertArrayEquals(new String[] {"user-b"}, load(blocks));
        assertArrayEquals(new String[] {"user-m"}, load(mutes));

        // A reload replaces the rows, so an unblocked user is gone rather than listed twice.
        Outcome unblocked = new Outcome();
        BlockApi.removeBlock(0, "user-b", "", unblocked);
        unblocked.await();
        assertArrayEquals(new String[0], load(blocks));
        assertArrayEquals(new String[] {"user-m"}, load(mutes));
    }
}
