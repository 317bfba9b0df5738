package net.selnedor.app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiData;
import apiserver.ServerTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.MallApi;
import app.net.api.ProductApi;
import app.net.api.UploadApi;
import app.util.ViewUtils;
import net.selnedor.app.common.view.OptionListView;
import net.selnedor.app.mall.list.MallListView;
import net.selnedor.app.showroom.ShowroomActivity;
import prefs.Preferences;

/**
 * The mall tab's search panel and the showroom against the API server stand-in, with items that
 * their owners put on sale through the app's API: the panel's keys (the assets search-price.json,
 * search-sold.json, search-address.json) filter as their labels say, and a showroom lists its
 * user's items only and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest extends ServerTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiData.User me;
    private ApiData.User other;

    @Before
    public void start() throws Exception {
        Preferences.clear();
        me = server.data().login("device-me");
        other = server.data().login("device-other");
        SessionManager.saveUuid(me.uuid);
        SessionManager.saveToken(me.token);
    }

    /** The owner uploads a picture and puts the item on sale, then marks it sold if asked. */
    private void item(ApiData.User owner, String title, int price, int address, boolean sold) throws Exception {
        // The upload reads the session on a thread of its own: the owner's session stays for the whole item.
        SessionManager.saveUuid(owner.uuid);
        SessionManager.saveToken(owner.token);
        File picture = File.createTempFile("item", ".png");
        Files.write(picture.toPath(), title.getBytes());
        Outcome uploaded = new Outcome();
        UploadApi.uploadFile(picture, uploaded, progress -> { });
        Outcome added = new Outcome();
        MallApi.addItem(title, "", price, address, new String[] {await(uploaded).getString("hash")}, added);
        if (sold) {
            Outcome marked = new Outcome();
            ProductApi.setStatusActive(await(added).getLong("bid"), marked);
            await(marked);
        }
        await(added);
        SessionManager.saveUuid(me.uuid);
        SessionManager.saveToken(me.token);
    }

    private static String titles(ListView list) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = (View) list.getAdapter().getItem(i);
            titles.append(i == 0 ? "" : " ").append(((TextView) ViewUtils.findViewByName(row, "mall_item_title")).getText());
        }
        return titles.toString();
    }

    /** Selects the options of these keys in the search panel, then taps its search button. */
    private String search(MallLinearLayout mall, String price, String sold, String address) throws Exception {
        for (String[] pick : new String[][] {{"search_price", price}, {"search_sold", sold}, {"search_address", address}}) {
            OptionListView options = (OptionListView) ViewUtils.findViewByName(mall, pick[0]);
            assertTrue(options.setSelectedItemKey(pick[1]));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pick[1], options.getSelectedItemKey());
        }
        final MallListView list = (MallListView) ViewUtils.findViewByName(mall, "mall_list");
        ViewUtils.findViewByName(mall, "search_done").performClick();
        waitFor("searched", () -> !list.isCommitPending());
        return titles(list);
    }

    @Test
    public void searchKeysFilterAsTheirLabelsSay() throws Exception {
        item(other, "cheap", 800, 13, false);
        item(other, "used", 3000, 13, true);
        item(other, "dear", 60000, 1, false);
        MallLinearLayout mall = new MallLinearLayout(context, null);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(mall);

        assertEquals("used", search(mall, "2", "", ""));           // 1,001 to 5,000 yen
        assertEquals("dear", search(mall, "5", "", ""));           // over 50,000 yen
        assertEquals("cheap", search(mall, "", "0", "13"));        // on sale, in Tokyo
        assertEquals("used", search(mall, "", "1", ""));           // sold
        assertEquals("dear used cheap", search(mall, "", "", "")); // any
    }

    @Test
    public void showroomListsItsUsersItemsAndDeletesThroughBbs() throws Exception {
        item(other, "theirs", 100, 0, false);
        item(me, "mine", 100, 0, false);
        Intent intent = new Intent(context, ShowroomActivity.class).putExtra("friend", me.uuid).putExtra("name", "Me");
        ShowroomActivity showroom = Robolectric.buildActivity(ShowroomActivity.class, intent).setup().get();
        final ListView list = (ListView) showroom.findViewByName("showroom_list");
        waitFor("listed", () -> list.getAdapter().getCount() > 0);
        assertEquals("mine", titles(list));

        ViewUtils.findViewByName((View) list.getAdapter().getItem(0), "mall_item_delete").performClick();
        waitFor("deleted", () -> list.getAdapter().getCount() == 0);
        assertEquals(1, await(as(me, outcome -> MallApi.fetchItems(new ParamMap(), outcome))).size());
        assertEquals(View.VISIBLE, showroom.findViewByName("showroom_noitem").getVisibility());
    }
}
