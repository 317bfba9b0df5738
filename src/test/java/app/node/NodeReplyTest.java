package app.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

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
import app.net.api.NodeApi;
import app.net.api.TalkApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;

import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.node.NodeActivity;

import prefs.Preferences;

/**
 * The node screen (job 8) against the API server stand-in: a reply to a post reaches the post's
 * user as a talk (mode 11), and the node opened from it lists the post with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeReplyTest {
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
    public void replyReachesThePostsUserAndOpensItsNode() throws Exception {
        loginAs("device-alice");
        Outcome posted = new Outcome();
        BbsApi.addBbsMessage("alice's post", "", posted);
        ParamMap post = await(posted);
        String bob = loginAs("device-bob");
        Outcome reply = new Outcome();
        NodeApi.addMessage("bob replies", "", post.getId(), reply);
        await(reply);

        loginAs("device-alice");
        Outcome talks = new Outcome();
        TalkApi.fetchTalk(-1, talks);
        ParamMap talk = await(talks).putNew(0);
        assertEquals(11, talk.getMode());
        assertEquals(bob, talk.getFriend());
        assertEquals("bob replies", talk.getString("message"));

        NodeActivity screen = Robolectric.buildActivity(NodeActivity.class,
                IntentFactory.createIntentWithParams(NodeActivity.class, talk)).setup().get();
        AdapterListView list = (AdapterListView) screen.findViewByName("node_list");
        waitFor("post and reply", () -> list.getCount() == 2);
        assertEquals("bob replies", ((ParamMap) list.getItems()[0].getTag()).getString("message"));
        assertEquals(post.getId(), ((ParamMap) list.getItems()[1].getTag()).getId());
    }
}
