/*
 * Logs in as alice and then as bob through the API server, has bob set his name to Bob, and logs
 * back in as alice. It then builds the friend screen for bob and waits for the name text to read
 * Bob. It checks that the chat container is visible and that the chat button starts MsgActivity
 * for a result, with bob as friend and mode 0.
 */
package app.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.net.api.ProfileApi;
import app.util.IntentFactory;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;

/**
 * The friend screen against the API server stand-in: it shows the friend's profile from
 * friend.php and offers the chat, which opens with that friend.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest extends ServerTestSupport {

    @Test
    public void showsTheProfileAndOpensTheChat() throws Exception {
        String alice = loginAs("device-alice");
        // Each loginAs switches the session to that device's user, so the profile update below is
        // made as bob.
        String bob = loginAs("device-bob");
        Outcome named = new Outcome();
        ProfileApi.updateProfileField("name", "Bob", named);
        await(named);

        loginAs("device-alice");
        // Friend is bob, whose profile is shown, and uuid is alice, the viewer.
        ParamMap friend = new ParamMap();
        friend.putString("friend", bob);
        friend.putString("uuid", alice);
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class,
                IntentFactory.createIntentWithParams(FriendActivity.class, friend)).setup().get();
        TextView name = (TextView) screen.findViewByName("profile_name_text");
        // The profile loads asynchronously, so the test polls for the text instead of asserting at
        // once.
        waitFor("profile", () -> name.getText().toString().equals("Bob"));
        assertEquals(View.VISIBLE, screen.findViewByName("friend_chat_container").getVisibility());

        screen.findViewByName("friend_chat").performClick();
        Intent chat = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MsgActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob, new ParamMap(chat).getFriend());
        assertEquals(0, new ParamMap(chat).getMode());
    }
}
