/*
 * Tests MsgActivity without a server. Each case creates a chat screen for friend f1 and drives one
 * behaviour directly: feeding back the friend screen's result, pressing back through
 * isBackKeyConsumed, calling onRefresh with the keyboard up, and checking sendText's answer for a
 * push's sender.
 */
package app.msg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.util.ContextInitializer;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.msg.pon.MsgPonLinearLayout;

/**
 * The chat screen: the friend screen's results, the back key over the stamp palette, a refresh
 * closing the keyboard, and which push refreshes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgScreenTest {

    /**
     * Only create runs, so the screen is never started or resumed; its intent carries friend f1,
     * uxid u1 and mode 0.
     */
    private static MsgActivity open() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        ParamMap params = new ParamMap();
        params.putString("friend", "f1");
        params.putString("uxid", "u1");
        params.putInt("mode", 0);
        Intent intent = params.toIntent().setClass(RuntimeEnvironment.getApplication(), MsgActivity.class);
        return Robolectric.buildActivity(MsgActivity.class, intent).create().get();
    }

    /**
     * Launches the friend screen with request code 2 through the screen's own helper, takes the
     * intent Robolectric recorded, and hands it back with the given result and an empty intent.
     */
    private static void answerFriend(MsgActivity screen, int result) {
        screen.launchForResultWithData(FriendActivity.class, 2, new ParamMap());
        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(sent, result, new Intent());
    }

    @Test
    public void friendScreenResultsCloseTheChat() {
        // 1 (blocked or reported) closes with 2, which removes the talk row; 3 (a call) goes up as 3.
        MsgActivity blocked = open();
        answerFriend(blocked, 1);
        assertTrue(blocked.isFinishing());
        assertEquals(2, shadowOf(blocked).getResultCode());

        MsgActivity call = open();
        answerFriend(call, 3);
        assertTrue(call.isFinishing());
        assertEquals(3, shadowOf(call).getResultCode());
        // The returned intent carries friend f1 from the chat's params.
        assertEquals("f1", new ParamMap(shadowOf(call).getResultIntent()).getString("friend"));
    }

    @Test
    public void backClosesTheStampPaletteBeforeLeaving() {
        MsgActivity screen = open();
        MsgPonLinearLayout pon = (MsgPonLinearLayout) screen.findViewByName("msg_pon");
        pon.show();
        // The first back press goes to closing the open palette, so the screen stays.
        assertTrue(screen.isBackKeyConsumed());
        assertFalse(pon.isPaletteShown());
        // With the palette hidden, back is no longer consumed and the screen may leave.
        assertFalse(screen.isBackKeyConsumed());
    }

    @Test
    public void refreshClosesTheKeyboard() {
        MsgActivity screen = open();
        View message = screen.findViewByName("msg_post_message");
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        message.requestFocus();
        // The field is focused and the soft keyboard shown first, so the asserts below prove that
        // onRefresh hid both.
        keyboard.showSoftInput(message, 0);

        screen.onRefresh();

        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(message.hasFocus());
    }

    @Test
    public void onlyAPushFromThisFriendRefreshesIt() {
        MsgActivity screen = open();
        // sendText returns whether the push's sender is this chat's friend; f2 is not.
        assertFalse(screen.sendText("f2"));
        assertTrue(screen.sendText("f1"));
    }
}
