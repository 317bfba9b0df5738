package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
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
import app.net.api.BbsApi;
import app.net.api.CallbackHelper;
import app.net.api.LoginApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.timeline.TimelineActivity;

import prefs.Preferences;

/**
 * The timeline screen (job 8) against the API server stand-in: it lists only its user's posts,
 * and a like shows the post's new count from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFavTest {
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

    private static void post(String message) throws InterruptedException {
        Outcome posted = new Outcome();
        BbsApi.addBbsMessage(message, "", posted);
        await(posted);
    }

    @Test
    public void listsTheUsersPostsAndCountsALike() throws Exception {
        String bob = loginAs("device-bob");
        post("bob one");
        post("bob two");
        loginAs("device-alice");
        post("alice one");

        ParamMap friend = new ParamMap();
        friend.putString("friend", bob);
        friend.putString("name", "Bob");
        TimelineActivity screen = Robolectric.buildActivity(TimelineActivity.class,
                IntentFactory.createIntentWithParams(TimelineActivity.class, friend)).setup().get();
        AdapterListView list = (AdapterListView) screen.findViewByName("timeline_list");
        waitFor("bob's posts", () -> list.getCount() == 2);
        for (android.view.View row : list.getItems()) {
            assertEquals(bob, ((ParamMap) row.getTag()).getFriend());
        }

        ViewUtils.findViewByName(list.getItems()[0], "bbs_item_fav").performClick();
        TextView count = (TextView) ViewUtils.findViewByName(list.getItems()[0], "bbs_item_fav_cnt");
        waitFor("like counted", () -> count.getText().toString().equals("1"));
    }
}
