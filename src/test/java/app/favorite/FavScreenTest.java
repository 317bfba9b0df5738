/*
 * Checks how FavActivity passes on the results of screens it opened, with no server involved. Each
 * case opens a fresh screen, feeds a request code and a result code through answer, and checks
 * whether the screen finishes and which result it sets.
 */
package app.favorite;

import static apiserver.ServerTestSupport.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

import net.selnedor.app.fav.FavActivity;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;

/** The favourites screen: what the chat and friend screens' results do. */
@RunWith(RobolectricTestRunner.class)
public class FavScreenTest {

    /**
     * Initializes ContextInitializer with the test application, then creates a FavActivity whose
     * intent carries uxid v1 and mode 5; it is not started or resumed.
     */
    private static FavActivity open() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("uxid", "v1");
        params.putInt("mode", 5);
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), FavActivity.class);
        return Robolectric.buildActivity(FavActivity.class, intent).create().get();
    }

    @Test
    public void callResultsCloseWithFourAndOthersKeepTheScreen() {
        // Result 3 (a call) from the chat or friend screen closes this one with 4 and its params.
        FavActivity chat = open();
        // The third argument is the request code for the chat screen and the fourth is the result
        // it returns.
        answer(chat, MsgActivity.class, 2, 3, new Intent());
        assertTrue(chat.isFinishing());
        assertEquals(4, shadowOf(chat).getResultCode());
        assertEquals("v1", new ParamMap(shadowOf(chat).getResultIntent()).getString("uxid"));

        FavActivity friend = open();
        answer(friend, FriendActivity.class, 1, 3, new Intent());
        assertTrue(friend.isFinishing());
        assertEquals(4, shadowOf(friend).getResultCode());

        FavActivity reloaded = open();
        // Result 1 from the friend screen is not a call, so the screen stays open and keeps
        // RESULT_CANCELED, the code used when none is set.
        answer(reloaded, FriendActivity.class, 1, 1, new Intent());
        assertFalse(reloaded.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reloaded).getResultCode());
    }
}
