package net.selnedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.api.ProfileApi;
import app.net.api.SdpApi;

import net.selnedor.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The push job: with no screen open to take it, a message becomes a notification that opens the
 * main screen with the message's data (a call that the API server pushes to a closed app, too); a
 * muted one shows nothing, and badge 0 clears them all.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceEXTest extends ServerTestSupport {

    /**
     * A new service is built on each call, but the notification manager is the application's, so
     * the returned list holds every notification still shown in this test.
     */
    private static List<Notification> receive(Map<String, String> data) {
        FirebaseMessagingServiceEX service = Robolectric.buildService(FirebaseMessagingServiceEX.class).create().get();
        service.onMessageReceived(new RemoteMessage("sender", data));
        // The main looper is idled before reading, so any work the service left on the main thread
        // has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    /**
     * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> message(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    @Test
    public void messageBecomesNotificationThatOpensTheApp() {
        List<Notification> shown = receive(message("title", "Taro", "message", "Hello", "friend", "f1",
                "channelId", "talk", "channelName", "Talk"));

        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Taro", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TEXT));
        // The shadow gives back the intent wrapped in the notification's PendingIntent, which is
        // what a tap would open.
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("f1", open.getStringExtra("friend"));
    }

    @Test
    public void twoMessagesReceivedBeforeDispatchAreEachHandled() {
        FirebaseMessagingServiceEX service = Robolectric.buildService(FirebaseMessagingServiceEX.class).create().get();
        service.onMessageReceived(new RemoteMessage("sender", message("title", "Taro", "message", "Hello",
                "channelId", "talk", "channelName", "Talk")));
        // Both messages reach the service before the looper runs; the second is muted, so exactly
        // one notification, Taro's, must result.
        service.onMessageReceived(new RemoteMessage("sender", message("title", "Jiro", "message", "Hi", "mute", "1",
                "channelId", "talk", "channelName", "Talk")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();

        assertEquals(1, shown.size());
        assertEquals("Taro", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void callToAClosedAppIsNotified() throws Exception {
        String me = loginAs("device-closed");
        // The closed-app user sets its own profile value answer to 1; as runs a call under a given
        // user, and the caller names itself Hanako before sending an offer to that user.
        await(as(server.data().user(me), outcome -> ProfileApi.updateProfileInt("answer", 1, outcome)));
        ApiData.User caller = server.data().login("device-caller");
        as(caller, outcome -> ProfileApi.updateProfileField("name", "Hanako", outcome));
        await(as(caller, outcome -> SdpApi.sendOfferSdp(me, "%7B%7D", outcome)));

        // The first push the server recorded for the user is fed in as if it had arrived from the
        // push service.
        List<Notification> shown = receive(server.data().user(me).pushes.get(0));
        assertEquals(1, shown.size());
        assertEquals("Hanako", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Both title and text are built from the caller's profile name.
        assertEquals("Hanako is calling you.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void mutedMessageShowsNothingAndBadgeZeroClearsAll() {
        receive(message("title", "Taro", "message", "Hello", "channelId", "talk", "channelName", "Talk"));

        // The muted message adds nothing, so only Taro's notification remains; a badge of 0 then
        // leaves none.
        assertEquals(1, receive(message("title", "Jiro", "message", "Hi", "mute", "1", "channelId", "talk", "channelName", "Talk")).size());
        assertTrue(receive(message("badge", "0")).isEmpty());
    }
}
