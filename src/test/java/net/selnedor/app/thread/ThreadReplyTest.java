package net.selnedor.app.thread;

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
import app.net.api.TalkApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;

import net.selnedor.android.view.AdapterListView;

import prefs.Preferences;

/**
 * The thread screen (job 8) against the API server stand-in: opened from a board row it shows the
 * topic, and a reply shows as a row and reaches the topic's user as a talk (mode 2), from which
 * the thread opens with that reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadReplyTest {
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
    public void replyShowsAndReachesTheTopicsUserAsATalk() throws Exception {
        String alice = loginAs("device-alice");
        Outcome posted = new Outcome();
        BbsApi.addBbsMessage("alice's topic", "", posted);
        String topic = await(posted).getUxid();

        loginAs("device-bob");
        ParamMap row = new ParamMap();
        row.putInt("mode", 2);
        row.putString("friend", alice);
        row.putString("uxid", topic);
        ThreadActivity screen = Robolectric.buildActivity(ThreadActivity.class,
                IntentFactory.createIntentWithParams(ThreadActivity.class, row)).setup().get();
        TextView header = (TextView) screen.findViewByName("thread_item_message");
        waitFor("topic", () -> header.getText().toString().equals("alice's topic"));
        ((TextView) screen.findViewByName("thread_post_message")).setText("bob says hi");
        screen.findViewByName("thread_post_text").performClick();
        AdapterListView list = (AdapterListView) screen.findViewByName("thread_list");
        waitFor("reply row", () -> list.getCount() == 1);
        assertEquals(2, shadowOf(screen).getResultCode());

        loginAs("device-alice");
        Outcome talks = new Outcome();
        TalkApi.fetchTalk(-1, talks);
        ParamMap talk = await(talks).putNew(0);
        assertEquals(2, talk.getMode());
        assertEquals(topic, talk.getUxid());
        assertEquals("bob says hi", talk.getString("message"));
        assertTrue(talk.getBoolean("unread"));
        ThreadActivity fromTalk = Robolectric.buildActivity(ThreadActivity.class,
                IntentFactory.createIntentWithParams(ThreadActivity.class, talk)).setup().get();
        AdapterListView replies = (AdapterListView) fromTalk.findViewByName("thread_list");
        waitFor("reply in the thread", () -> replies.getCount() == 1);
        assertEquals("bob says hi", ((ParamMap) replies.getItems()[0].getTag()).getString("message"));
    }
}
