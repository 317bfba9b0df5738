/*
 * Runs one chat through the API server. Bob sends alice a message, then alice's chat screen is
 * built from talk-like params, and she sends a text, a stamp and a picture in turn. Each step
 * waits for the row count to grow by one. The picture goes through MsgPickerActivity: its gallery
 * request is answered with a temporary 4×4 JPEG, and its own result is handed back to the chat
 * screen by hand. At the end the test checks the row types and directions and the result code for
 * the opener, and checks that tapping the picture row opens ImageActivity with a bitmap 4 pixels
 * wide.
 */
package app.msg.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ServerTestSupport;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.net.api.ChatApi;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.app.common.ImageActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.msg.MsgPickerActivity;
import net.selnedor.app.msg.list.MsgListView;
import net.selnedor.app.msg.pon.MsgPonLinearLayout;

/**
 * The chat screen against the API server stand-in: it shows the friend's message, and
 * sends a text, a stamp from the palette (packs from pack.php) and a picture through the picker,
 * each showing as the user's own row; a tap on the picture opens it full size.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSendTest extends ServerTestSupport {

    /** Each row's message type (0 text, 1 picture, 2 stamp) and direction (1 sent, 2 received). */
    private static long[] rows(MsgListView list) {
        View[] items = list.getItems();
        long[] rows = new long[items.length];
        for (int i = 0; i < items.length; i++) {
            ParamMap row = (ParamMap) items[i].getTag();
            // Packs both values into one number, type times ten plus direction: a received text is
            // 0*10+2 = 2, and a sent picture is 1*10+1 = 11.
            rows[i] = row.getInt("type") * 10 + row.getInt("direction");
        }
        return rows;
    }

    @Test
    public void textStampAndPictureAreSent() throws Exception {
        String alice = loginAs("device-alice");
        String bob = loginAs("device-bob");
        Outcome hello = new Outcome();
        ChatApi.sendChatMessage(alice, "hello alice", hello);
        // Waits only for some result, not for success, before switching back to alice.
        waitFor("sent", () -> hello.result != null);
        loginAs("device-alice");

        // The chat as the talk row opens it.
        ParamMap talk = new ParamMap();
        talk.putInt("mode", 0);
        talk.putString("friend", bob);
        talk.putString("uxid", bob);
        talk.putString("uuid", alice);
        MsgActivity screen = Robolectric.buildActivity(MsgActivity.class,
                IntentFactory.createIntentWithParams(MsgActivity.class, talk)).setup().get();
        MsgListView list = (MsgListView) screen.findViewByName("msg_list");
        // Bob's message is the only row before alice sends anything.
        waitFor("bob's message", () -> list.getCount() == 1);
        assertEquals("hello alice", ((TextView) ViewUtils.findViewByName(list.getItems()[0], "msg_item_text")).getText().toString());

        ((TextView) screen.findViewByName("msg_post_message")).setText("hi bob");
        screen.findViewByName("msg_post_text").performClick();
        // Each send adds exactly one row, so the count goes 1, 2, 3, 4 across the three sends.
        waitFor("text row", () -> list.getCount() == 2);

        screen.findViewByName("msg_post_stamp").performClick();
        MsgPonLinearLayout pon = (MsgPonLinearLayout) screen.findViewByName("msg_pon");
        // The stamp packs arrive from the server after the palette opens, so both conditions must
        // hold before a stamp is tapped.
        waitFor("stamps", () -> pon.isPaletteShown() && pon.hasStamps());
        // The first child of msg_pon_stamp is taken as a row, and that row's first child as the
        // stamp.
        ViewGroup stampRow = (ViewGroup) ((ViewGroup) screen.findViewByName("msg_pon_stamp")).getChildAt(0);
        stampRow.getChildAt(0).performClick();
        waitFor("stamp row", () -> list.getCount() == 3);

        File picture = File.createTempFile("picture", ".jpg");
        // A real JPEG 4 pixels wide, so the full-size view can be checked later by its width.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        screen.findViewByName("msg_post_image").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        MsgPickerActivity picker = Robolectric.buildActivity(MsgPickerActivity.class, pick).setup().get();
        picker.findViewByName("picker_image").performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The gallery request is answered with RESULT_OK and the file's uri as its data.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picker finishes by itself after the pick, and it sets result 1.
        waitFor("uploaded", picker::isFinishing);
        assertEquals(1, shadowOf(picker).getResultCode());
        // The two activities were built separately, so the picker's result is handed to the chat
        // screen by hand, keyed by the pick intent.
        shadowOf(screen).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        waitFor("picture row", () -> list.getCount() == 4);

        // In rows' code: bob's text is 2, alice's text 1, her stamp 21 and her picture 11.
        assertArrayEquals(new long[] {2, 1, 21, 11}, rows(list));
        // The opener (the talk tab) is told a message went out.
        assertEquals(1, shadowOf(screen).getResultCode());

        ViewUtils.findViewByName(list.getItems()[3], "msg_item_image").performClick();
        // The full-size view is read from the application's shadow, not the screen's.
        Intent full = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, full).setup().get();
        ImageView display = (ImageView) image.findViewByName("image_display");
        waitFor("picture shown", () -> display.getDrawable() instanceof BitmapDrawable);
        // A width of 4 shows that the picked picture is the one displayed.
        assertEquals(4, ((BitmapDrawable) display.getDrawable()).getBitmap().getWidth());
    }
}
