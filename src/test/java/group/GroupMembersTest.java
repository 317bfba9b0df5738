package group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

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
import app.net.api.CallbackHelper;
import app.net.api.GroupApi;
import app.net.api.LoginApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.group.GroupActivity;

import prefs.Preferences;

/**
 * The group screen (job 8), against the API server stand-in: opened for a group, its name shows
 * and its members start switched on, and saving sends only the switches changed, so the group
 * ends up with the members switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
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

    private static SwitchLayout switchOf(GroupActivity screen, String friend) {
        for (View row : screen.groupList.getItems()) {
            if (friend.equals(((ParamMap) row.getTag()).getFriend())) {
                return (SwitchLayout) ViewUtils.findViewByName(row, "group_item_switch");
            }
        }
        throw new AssertionError("no row of " + friend);
    }

    @Test
    public void savingSendsTheChangedMembers() throws Exception {
        String bob = loginAs("device-bob");
        String carol = loginAs("device-carol");
        loginAs("device-alice");
        Outcome made = new Outcome();
        GroupApi.createGroup("friends", new String[] {bob}, made);
        String group = await(made).getFriend();

        ParamMap params = new ParamMap();
        params.putInt("mode", 1);
        params.putString("friend", group);
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class,
                IntentFactory.createIntentWithParams(GroupActivity.class, params)).setup().get();
        for (int i = 0; i < 1000 && (screen.groupList.getCount() < 2 || !screen.submitEnabled); i++) {
            idle();
        }
        assertArrayEquals(new String[] {bob}, screen.groupList.getFriends());
        // The group's name comes from friend.php, asked with the group's id.
        assertEquals("friends", ((TextView) screen.findViewByName("group_name")).getText().toString());

        switchOf(screen, carol).toggle();
        switchOf(screen, bob).toggle();
        assertArrayEquals(new String[] {carol}, screen.groupList.getFriendsAdded());
        assertArrayEquals(new String[] {bob}, screen.groupList.getFriendsDeleted());

        ((TextView) screen.findViewByName("group_name")).setText("friends 2");
        screen.onCommit("friends 2");
        for (int i = 0; i < 1000 && !screen.isFinishing(); i++) {
            idle();
        }
        assertEquals(2, shadowOf(screen).getResultCode());

        Outcome members = new Outcome();
        GroupApi.removeMember(-1L, group, members);
        for (ParamMap row : await(members).toList()) {
            assertEquals(row.getFriend(), row.getFriend().equals(carol), row.getBoolean("member"));
        }
    }
}
