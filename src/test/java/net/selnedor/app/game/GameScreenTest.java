/*
 * Checks that once its thread is loaded, the game screen hides the thread list and opens the game
 * page in its web view. The activity is built from an intent carrying uxid g1 and mode 3 and is
 * given a topic through acceptItem. The test then reads the last URL loaded into thread_display.
 */
package net.selnedor.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

/** The game screen shows the thread's game page in place of the list. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @Test
    public void loadedThreadOpensItsGamePageInsteadOfTheList() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activate();
        ParamMap params = new ParamMap();
        params.putString("uxid", "g1");
        params.putInt("mode", 3);
        // The ParamMap values become intent extras through toIntent, and only create() is run on
        // the activity.
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), GameActivity.class);
        GameActivity screen = Robolectric.buildActivity(GameActivity.class, intent).create().get();

        ParamMap topic = new ParamMap();
        topic.putString("friend", "f1");
        topic.putString("name", "Quiz");
        screen.acceptItem(topic);

        assertEquals(View.GONE, screen.findViewByName("thread_list").getVisibility());
        String url = shadowOf((WebView) screen.findViewByName("thread_display")).getLastLoadedUrl();
        // The path takes its id from the intent's uxid, not from the topic; any host and any uuid
        // and token values match, and passing url as the message shows the real address on
        // failure.
        assertTrue(url, url.matches("^https?://[^/]+/game/g1/\\?uuid=.*&token=.*"));
    }
}
