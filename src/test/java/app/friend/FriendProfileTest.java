package app.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.net.api.ProfileApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;

import prefs.Preferences;

/**
 * The friend screen (job 8) against the API server stand-in: it shows the friend's profile from
 * friend.php and offers the chat, which opens with that friend.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest {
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

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static ParamMap await(Outcome outcome) throws InterruptedException {
        waitFor("answer", () -> outcome.result != null);
        assertTrue(String.valueOf(outcome.data), outcome.result);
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
    public void showsTheProfileAndOpensTheChat() throws Exception {
        String alice = loginAs("device-alice");
        String bob = loginAs("device-bob");
        Outcome named = new Outcome();
        ProfileApi.updateProfileField("name", "Bob", named);
        await(named);

        loginAs("device-alice");
        ParamMap friend = new ParamMap();
        friend.putString("friend", bob);
        friend.putString("uuid", alice);
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class,
                IntentFactory.createIntentWithParams(FriendActivity.class, friend)).setup().get();
        TextView name = (TextView) screen.findViewByName("profile_name_text");
        waitFor("profile", () -> name.getText().toString().equals("Bob"));
        assertEquals(View.VISIBLE, screen.findViewByName("friend_chat_container").getVisibility());

        screen.findViewByName("friend_chat").performClick();
        Intent chat = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, new ParamMap(chat).getFriend());
        assertEquals(0, new ParamMap(chat).getMode());
    }
}
