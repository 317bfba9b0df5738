package net.selnedor.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import apiserver.ApiData;
import apiserver.ServerTestSupport;
import apiserver.BoardData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.base.BbsModeSettings;
import app.base.ParamMap;
import app.util.ViewUtils;

import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.common.view.OptionListView;
import net.selnedor.app.garrevio.GarreVioActivity;
import net.selnedor.app.thread.ThreadActivity;

/**
 * The board tab against the API server stand-in: an icon waiting for verification is listed first
 * until approved, a post made in the composer is listed and opens its thread, the search panel
 * reloads with its choice, and the mode switch reloads the posts as rows of the new mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBoardTabTest extends ServerTestSupport {

    @Before
    public void start() throws Exception {
        newDevice("device-board");
    }

    private static View row(BbsListView list, int index) {
        return list.getItems()[index];
    }

    private static String field(BbsListView list, int index, String name) {
        return ((ParamMap) row(list, index).getTag()).getString(name);
    }

    @Test
    public void verifyPostOpenSearchAndSwitchMode() throws Exception {
        ApiData.User other = server.data().login("device-other");
        synchronized (server.data()) {
            server.data().feature(BoardData.class).requestVerify(other.uuid, "0123456789abcdef0123456789abcdef");
        }
        final MainActivity main = startMain();
        final BbsListView list = (BbsListView) main.findViewByName("bbs_list");

        // brand.php tells of the waiting icon: its row goes first; approve makes it the user's icon.
        waitFor("verification row", () -> list.getCount() == 1);
        assertEquals(other.uuid, field(list, 0, "verify_friend"));
        ViewUtils.findViewByName(row(list, 0), "bbs_item_verify_approve").performClick();
        waitFor("row removed", () -> list.getCount() == 0);
        waitFor("icon approved", () -> "0123456789abcdef0123456789abcdef".equals(other.profile.get("icon")));

        // The post button opens the composer; its post is listed once the composer returns.
        main.findViewByName("bbs_post").performClick();
        waitFor("composer opened", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        GarreVioActivity composer = Robolectric.buildActivity(GarreVioActivity.class, opened.intent).setup().get();
        launched.add(composer);
        ((EditText) composer.findViewByName("post_message")).setText("Hello board");
        composer.findViewByName("post_send").performClick();
        waitFor("posted", composer::isFinishing);
        shadowOf(main).receiveResult(opened.intent, shadowOf(composer).getResultCode(), shadowOf(composer).getResultIntent());
        waitFor("post listed", () -> list.getCount() == 1 && !list.isCommitPending());
        assertEquals("Hello board", field(list, 0, "message"));
        ViewUtils.findViewByName(row(list, 0), "bbs_item_thread").performClick();
        assertEquals(ThreadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The search panel's choice reloads the list: no woman has posted.
        main.findViewByName("header_search").performClick();
        final OptionListView gender = (OptionListView) main.findViewByName("search_gender");
        waitFor("panel laid out", () -> gender.getHeight() > 0);
        gender.performItemClick(gender.getItemView(2), 2, 2);
        main.findViewByName("search_done").performClick();
        assertEquals(View.GONE, main.findViewByName("bbs_search").getVisibility());
        waitFor("nobody found", () -> list.getCount() == 0 && !list.isCommitPending());
        assertEquals(View.VISIBLE, main.findViewByName("bbs_nouser").getVisibility());
        main.findViewByName("header_search").performClick();
        waitFor("panel laid out", () -> gender.getHeight() > 0);
        gender.performItemClick(gender.getItemView(0), 0, 0);
        main.findViewByName("search_done").performClick();
        waitFor("found again", () -> list.getCount() == 1 && !list.isCommitPending());

        // The mode switch goes board -> topics (with their order bar) -> nodes, each reloading.
        main.findViewByName("header_mode").performClick();
        assertEquals(2, BbsModeSettings.getBbsMode());
        waitFor("topics loaded", () -> !list.isCommitPending());
        assertEquals(View.VISIBLE, main.findViewByName("bbs_topic").getVisibility());
        main.findViewByName("header_mode").performClick();
        assertEquals(11, BbsModeSettings.getBbsMode());
        waitFor("nodes loaded", () -> list.getCount() == 1 && !list.isCommitPending());
        assertEquals("11", field(list, 0, "mode"));
        assertEquals(View.GONE, main.findViewByName("bbs_topic").getVisibility());
    }
}
