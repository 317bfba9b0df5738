package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.base.SessionManager;
import app.util.ViewUtils;
import net.selnedor.app.common.view.OptionListView;
import net.selnedor.app.mall.MallLinearLayout;
import net.selnedor.app.mall.list.MallListView;
import net.selnedor.app.showroom.ShowroomActivity;
import prefs.Preferences;

/**
 * mall.php as the mall tab's search panel and the showroom use it: the panel's keys (the assets
 * search-price.json, search-sold.json, search-address.json) filter as their labels say, and a
 * showroom lists its user's items only and deletes one through bbs.php.
 */
@RunWith(RobolectricTestRunner.class)
public class MallEndpointTest extends ServerTestSupport {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiData data;
    private ApiData.User me;
    private ApiData.User other;

    @Before
    public void start() throws Exception {
        Preferences.clear();
        data = server.data();
        me = data.login("device-me");
        other = data.login("device-other");
        SessionManager.saveUuid(me.uuid);
        SessionManager.saveToken(me.token);
    }

    private MallData.Item item(ApiData.User owner, String title, int price, int address, int status) {
        MallData.Item item = data.feature(MallData.class).newItem(data.feature(BoardData.class), owner.uuid);
        item.title = title;
        item.desc = "";
        item.price = price;
        item.address = address;
        item.images = Arrays.asList("picture");
        item.status = status;
        return item;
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
        item(other, "cheap", 800, 13, MallData.ON_SALE);
        item(other, "used", 3000, 13, MallData.SOLD);
        item(other, "dear", 60000, 1, MallData.ON_SALE);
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
        item(other, "theirs", 100, 0, MallData.ON_SALE);
        item(me, "mine", 100, 0, MallData.ON_SALE);
        Intent intent = new Intent(context, ShowroomActivity.class).putExtra("friend", me.uuid).putExtra("name", "Me");
        ShowroomActivity showroom = Robolectric.buildActivity(ShowroomActivity.class, intent).setup().get();
        final ListView list = (ListView) showroom.findViewByName("showroom_list");
        waitFor("listed", () -> list.getAdapter().getCount() > 0);
        assertEquals("mine", titles(list));

        ViewUtils.findViewByName((View) list.getAdapter().getItem(0), "mall_item_delete").performClick();
        waitFor("deleted", () -> list.getAdapter().getCount() == 0);
        assertEquals(1, data.feature(MallData.class).items.size());
        assertEquals(View.VISIBLE, showroom.findViewByName("showroom_noitem").getVisibility());
    }
}
