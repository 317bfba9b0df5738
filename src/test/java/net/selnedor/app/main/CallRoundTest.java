package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.base.EulaSettings;
import app.base.ParamMap;
import app.net.api.ProfileApi;
import app.net.api.SdpApi;
import app.util.ViewUtils;

import net.selnedor.app.FirebaseMessagingServiceEX;
import net.selnedor.app.friend.FriendActivity;

/**
 * Calls between this device and a peer against the API server stand-in. The call page
 * can't run WebRTC here, so the test plays its app:// messages; the peer's side is the app's own
 * SdpApi under the peer's session; and the pushes that sdp.php queues for this device's user are
 * handed to the app's messaging service, as the push service would.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRoundTest extends ServerTestSupport {
    private MainActivity main;
    private ApiData.User me;
    private ApiData.User peer;

    @Before
    public void start() throws Exception {
        newDevice("device-call-round");
        EulaSettings.setEulaAccepted(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main = launch();
        waitFor("main screen bound", () -> main.findViewByName("main_tab") != null);
        me = server.data().users().get(0);
        peer = server.data().login("device-peer");
        main.findViewByName("tab_profile_off").performClick();
    }

    /** Hands what the server queued for the user to the app's messaging service. */
    private void deliver(ApiData.User user) throws Exception {
        List<Map<String, String>> messages;
        synchronized (server.data()) {
            messages = new ArrayList<>(user.pushes);
            user.pushes.clear();
        }
        for (Map<String, String> message : messages) {
            Robolectric.buildService(FirebaseMessagingServiceEX.class).create().get()
                    .onMessageReceived(new RemoteMessage("push", message));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The call page reports a message as it does, by loading an app:// address. */
    private void page(String url) {
        shadowOf(main.callWebView).getWebViewClient().shouldOverrideUrlLoading(main.callWebView, url);
    }

    private String script() {
        return shadowOf(main.callWebView).getLastLoadedUrl();
    }

    private void switchOn(String name) throws Exception {
        final View control = main.findViewByName(name);
        ViewUtils.findViewByName(control, "image_off").performClick();
        waitFor(name + " shown on", () -> ViewUtils.findViewByName(control, "image_off").getVisibility() == View.GONE);
    }

    @Test
    public void offerIsAnsweredEstablishedAndHungUp() throws Exception {
        switchOn("setting_call_offer_switch");
        as(peer, outcome -> ProfileApi.updateProfileField("name", "Hanako", outcome));
        as(peer, outcome -> ProfileApi.updateProfileInt("answer", 1, outcome));

        // The peer takes calls: its friend screen shows the call button, whose result (3, with the
        // friend) opens the call panel on the call page.
        ParamMap params = new ParamMap();
        params.putString("friend", peer.uuid);
        params.putString("uuid", me.uuid);
        Intent friend = params.toIntent().setClass(main, FriendActivity.class);
        main.startActivityForResult(friend, 2);
        FriendActivity screen = Robolectric.buildActivity(FriendActivity.class, friend).setup().get();
        launched.add(screen);
        waitFor("call button shown", () -> screen.findViewByName("friend_call_container").getVisibility() == View.VISIBLE);
        screen.findViewByName("friend_call").performClick();
        shadowOf(main).receiveResult(friend, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(View.VISIBLE, main.findViewByName("main_call").getVisibility());
        assertTrue(script().contains("webrtc.php"));
        waitFor("peer shown", () -> "Hanako".equals(((TextView) main.findViewByName("main_call_name_answer")).getText().toString()));
        page("app://load");
        assertEquals("javascript:doInit();", script());
        page("app://init/true");
        assertEquals(4, main.callLayout.getStatus());

        // A tap calls: the page's offer goes to the peer, who answers.
        main.findViewByName("main_call_icon_on").performClick();
        assertEquals(5, main.callLayout.getStatus());
        page("app://offer/%7B%22type%22%3A%22offer%22%7D");
        waitFor("offer pushed", () -> !peer.pushes.isEmpty());
        assertEquals("7", peer.pushes.get(0).get("mode"));
        assertEquals("%7B%22type%22%3A%22offer%22%7D", as(peer, outcome -> SdpApi.sendOffer(me.uuid, outcome)).data.getString("sdp"));
        as(peer, outcome -> SdpApi.sendAnswerSdp(me.uuid, "%7B%22type%22%3A%22answer%22%7D", outcome));

        deliver(me);
        waitFor("answer given to the page", () -> script().startsWith("javascript:doAnswer("));
        assertEquals(6, main.callLayout.getStatus());
        page("app://established");
        assertEquals(9, main.callLayout.getStatus());

        // Hanging up closes the panel and tells the peer.
        main.findViewByName("main_call_icon_off").performClick();
        assertEquals(View.GONE, main.findViewByName("main_call").getVisibility());
        assertEquals(0, main.callLayout.getStatus());
        waitFor("hang-up pushed", () -> peer.pushes.size() == 2);
        assertEquals("9", peer.pushes.get(1).get("mode"));
        assertFalse(as(peer, outcome -> SdpApi.sendOffer(me.uuid, outcome)).result);
    }

    @Test
    public void incomingCallNeedsTheAnswerSwitchAndEndsWhenThePeerHangsUp() throws Exception {
        String offer = "%7B%22type%22%3A%22offer%22%7D";
        assertFalse(as(peer, outcome -> SdpApi.sendOfferSdp(me.uuid, offer, outcome)).result);
        switchOn("setting_call_answer_switch");
        assertTrue(as(peer, outcome -> SdpApi.sendOfferSdp(me.uuid, offer, outcome)).result);

        deliver(me);
        assertEquals(View.VISIBLE, main.findViewByName("main_call").getVisibility());
        page("app://load");
        page("app://init/true");
        assertEquals(7, main.callLayout.getStatus());

        // A tap answers: the peer's offer goes to the page, and the page's answer to the peer.
        main.findViewByName("main_call_icon_on").performClick();
        waitFor("offer given to the page", () -> script().startsWith("javascript:doOffer("));
        assertEquals(8, main.callLayout.getStatus());
        page("app://answer/%7B%22type%22%3A%22answer%22%7D");
        waitFor("answer pushed", () -> !peer.pushes.isEmpty());
        assertEquals("8", peer.pushes.get(0).get("mode"));

        // The peer hangs up before the connection is made: the panel closes at once.
        as(peer, outcome -> SdpApi.hangUpWithCallback(me.uuid, outcome));
        deliver(me);
        assertEquals(View.GONE, main.findViewByName("main_call").getVisibility());
        assertEquals(0, main.callLayout.getStatus());
    }
}
