package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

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
import app.net.api.FavApi;
import app.net.api.LoginApi;
import app.net.api.TalkApi;
import app.util.ContextInitializer;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.app.fav.FavActivity;
import net.selnedor.app.fav.list.FavListView;

import prefs.Preferences;

/**
 * The favourites screen (job 8) against the API server stand-in: a like reaches the post's user
 * as a talk (mode 5); the screen opened from it lists who liked, and a delete takes the like off
 * the server and the row off the list, reporting 1 to the talk tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavListTest {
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
    public void likeReachesThePostsUserAndCanBeDeleted() throws Exception {
        loginAs("device-alice");
        Outcome posted = new Outcome();
        BbsApi.addBbsMessage("alice's post", "", posted);
        ParamMap post = await(posted);
        String bob = loginAs("device-bob");
        Outcome like = new Outcome();
        FavApi.addFavorite(0, post.getId(), post.getUxid(), like);
        assertEquals(1, await(like).getInt("fav"));

        loginAs("device-alice");
        Outcome talks = new Outcome();
        TalkApi.fetchTalk(-1, talks);
        ParamMap talk = await(talks).putNew(0);
        assertEquals(5, talk.getMode());
        assertEquals(post.getUxid(), talk.getUxid());

        FavActivity screen = Robolectric.buildActivity(FavActivity.class,
                IntentFactory.createIntentWithParams(FavActivity.class, talk)).setup().get();
        FavListView list = (FavListView) screen.findViewByName("fav_list");
        waitFor("bob's like", () -> list.getCount() == 1);
        assertEquals(bob, ((ParamMap) list.getItems()[0].getTag()).getFriend());

        ViewUtils.findViewByName(list.getItems()[0], "fav_item_delete").performClick();
        waitFor("deleted", () -> list.getCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewByName("fav_nouser").getVisibility());
        assertEquals(1, shadowOf(screen).getResultCode());
        list.doLoad();
        waitFor("reloaded", () -> !list.isCommitPending());
        assertEquals(0, list.getCount());
    }
}
