package net.selnedor.app.quamelia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ServerTestSupport;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.ViewUtils;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.quamelia.image.QuameLiaImageLinearLayout;

/**
 * Posting a mall item as a user does: the mall tab's post button opens the item form, a picture
 * comes from the gallery through the picker and is uploaded, the form is sent, and the item is
 * listed in the mall tab, where a like counts on it. Pictures picked past the eight slots are
 * left out.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemPostTest extends ServerTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        newDevice("device-mall");
    }

    private static String text(View row, String name) {
        return ((TextView) ViewUtils.findViewByName(row, name)).getText().toString();
    }

    /** Opens the picker from an empty slot; the gallery gives it count pictures, numbered from first. */
    private void pick(QuameLiaActivity form, int slot, int first, int count) {
        form.onItemClick(slot);
        Intent pickIntent = Shadows.shadowOf(form).getNextStartedActivity();
        QuameLiaPickerActivity picker = Robolectric.buildActivity(QuameLiaPickerActivity.class, pickIntent).setup().get();
        Intent gallery = Shadows.shadowOf(picker).getNextStartedActivity();
        ClipData pictures = null;
        for (int n = first; n < first + count; n++) {
            Uri picture = Uri.parse("content://media/external/images/media/" + n);
            // Bytes of its own, so the upload's hash is too and no picture is dropped as a repeat.
            Shadows.shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(("picture " + n).getBytes()));
            if (pictures == null) {
                pictures = ClipData.newRawUri("pictures", picture);
            } else {
                pictures.addItem(new ClipData.Item(picture));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(pictures);
        Shadows.shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, picked);
        Shadows.shadowOf(form).receiveResult(pickIntent, 2, Shadows.shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickingPastEightPicturesInAllKeepsEight() throws Exception {
        final MainActivity main = startMain();
        main.findViewByName("tab_mall_off").performClick();
        main.findViewByName("mall_post").performClick();
        waitFor("form opened", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        final QuameLiaActivity form = Robolectric.buildActivity(QuameLiaActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        final QuameLiaImageLinearLayout images = (QuameLiaImageLinearLayout) form.findViewByName("post_image");
        pick(form, 0, 0, 3);
        waitFor("three pictures uploaded", () -> images.getImages().length == 3);

        // Six more would make nine: only the five slots left take a picture.
        pick(form, 3, 3, 6);
        waitFor("eight pictures uploaded", () -> images.getImages().length == 8);
    }

    @Test
    public void postedItemIsListedAndLiked() throws Exception {
        final MainActivity main = startMain();
        main.findViewByName("tab_mall_off").performClick();

        main.findViewByName("mall_post").performClick();
        waitFor("form opened", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent formIntent = Shadows.shadowOf(main).getNextStartedActivity();
        final QuameLiaActivity form = Robolectric.buildActivity(QuameLiaActivity.class, formIntent).setup().get();
        ((TextView) form.findViewByName("mall_title_text")).setText("Bike");
        ((TextView) form.findViewByName("mall_desc_text")).setText("Blue, little used");
        ((TextView) form.findViewByName("mall_price_text")).setText("1500");
        form.findViewByName("mall_address_text").performClick();
        // The area list starts with "Any area": item 13 is Tokyo, code 13.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(13);

        // An empty picture slot opens the picker, which opens the gallery.
        form.onItemClick(0);
        Intent pickIntent = Shadows.shadowOf(form).getNextStartedActivity();
        QuameLiaPickerActivity picker = Robolectric.buildActivity(QuameLiaPickerActivity.class, pickIntent).setup().get();
        Intent gallery = Shadows.shadowOf(picker).getNextStartedActivity();
        Uri picture = Uri.parse("content://media/external/images/media/5");
        // A 1 x 1 PNG, so the row's image view can decode what it downloads.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png));
        Shadows.shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(2, Shadows.shadowOf(picker).getResultCode());
        Shadows.shadowOf(form).receiveResult(pickIntent, 2, Shadows.shadowOf(picker).getResultIntent());
        final QuameLiaImageLinearLayout images = (QuameLiaImageLinearLayout) form.findViewByName("post_image");
        waitFor("picture uploaded", () -> images.getImages().length == 1);

        form.findViewByName("post_send").performClick();
        waitFor("item sent", form::isFinishing);
        Shadows.shadowOf(main).receiveResult(formIntent, Shadows.shadowOf(form).getResultCode(), Shadows.shadowOf(form).getResultIntent());
        final ListView list = (ListView) main.findViewByName("mall_list");
        waitFor("item listed", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Bike", text(row, "mall_item_title"));
        assertEquals("¥1,500", text(row, "mall_item_price"));
        assertEquals("Tokyo", text(row, "mall_item_address"));

        ViewUtils.findViewByName(row, "mall_item_fav").performClick();
        waitFor("like counted", () -> "1".equals(text(list.getChildAt(0), "mall_item_fav_cnt")));
    }
}
