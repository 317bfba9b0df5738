package net.selnedor.app.uid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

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
import app.list.SearchEvents;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.net.api.ProfileApi;
import app.util.ContextInitializer;

import net.selnedor.app.find.list.UidFindListView;

import prefs.Preferences;

/**
 * UID set (job 6) and UID find (job 8), against the API server stand-in: the UID screen takes
 * name characters only and sends no empty UID, a UID set ends it with result 1, and another user
 * finds that user by the start of the UID.
 */
@RunWith(RobolectricTestRunner.class)
public class UidSetFindTest {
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

    /** The find screen's list, listening as the screen does. */
    static class Found extends UidFindListView implements SearchEvents.SearchListener {
        int pages = 0;

        Found() {
            super(RuntimeEnvironment.getApplication(), null);
            setSearchListener(this);
        }

        String[] friends() throws InterruptedException {
            for (int i = 0; i < 1000 && isCommitPending(); i++) {
                idle();
            }
            View[] rows = getItems();
            String[] friends = new String[rows.length];
            for (int i = 0; i < rows.length; i++) {
                friends[i] = ((ParamMap) rows[i].getTag()).getFriend();
            }
            return friends;
        }

        @Override
        public void onNetworkError(ParamMap listParams) {
        }

        @Override
        public void onListCountChanged(int count, ParamMap listParams) {
            pages++;
        }

        @Override
        public void onFriendSelected(ParamMap listParams) {
        }

        @Override
        public void onLoadingChanged(boolean loading) {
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

    /** Logs in as the user of this device and keeps that session. */
    private static String loginAs(String device) throws InterruptedException {
        Preferences.clear();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, device);
        Outcome login = new Outcome();
        LoginApi.login(login);
        ParamMap session = await(login);
        SessionManager.saveUuid(session.getString("uuid"));
        SessionManager.saveToken(session.getString("token"));
        return session.getString("uuid");
    }

    @Before
    public void start() throws Exception {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        server = ApiServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void uidSetOnTheUidScreenIsFoundByOthers() throws Exception {
        String alice = loginAs("device-alice");
        UidSetActivity screen = Robolectric.buildActivity(UidSetActivity.class).setup().get();
        EditText uid = (EditText) screen.findViewByName("uid_set_uid");
        View submit = screen.findViewByName("uid_set_submit");
        // Only name characters go in, and an empty UID cannot be sent.
        uid.setText("");
        assertFalse(submit.isEnabled());
        uid.setText("Alice 1");
        assertEquals("", uid.getText().toString());
        uid.setText("Alice_1");
        assertTrue(submit.isEnabled());
        submit.performClick();
        for (int i = 0; i < 1000 && !screen.isFinishing(); i++) {
            idle();
        }
        assertEquals(1, shadowOf(screen).getResultCode());
        Outcome findMe = new Outcome();
        ProfileApi.updateProfileInt("findme", 1, findMe);
        await(findMe);

        loginAs("device-bob");
        Found list = new Found();
        list.setQuery("ali");
        assertArrayEquals(new String[] {alice}, list.friends());
        assertEquals(1, list.pages);
        list.setQuery("bob");
        assertArrayEquals(new String[0], list.friends());
    }
}
