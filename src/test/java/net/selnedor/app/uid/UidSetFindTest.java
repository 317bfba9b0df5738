package net.selnedor.app.uid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ParamMap;
import app.list.SearchEvents;
import app.net.api.ProfileApi;

import net.selnedor.app.find.list.UidFindListView;

/**
 * UID set and UID find, against the API server stand-in: the UID screen takes
 * name characters only and sends no empty UID, a UID set ends it with result 1, and another user
 * finds that user by the start of the UID.
 */
@RunWith(RobolectricTestRunner.class)
public class UidSetFindTest extends ServerTestSupport {
    /** The find screen's list, listening as the screen does. */
    static class Found extends UidFindListView implements SearchEvents.SearchListener {
        int pages = 0;

        Found() {
            super(RuntimeEnvironment.getApplication(), null);
            setSearchListener(this);
        }

        String[] friends() throws InterruptedException {
            waitFor("listed", () -> !isCommitPending());
            View[] rows = getItems();
            String[] friends = new String[rows.length];
            for (int i = 0; i < rows.length; i++) {
                friends[i] = ((ParamMap) rows[i].getTag()).getFriend();
            }
            return friends;
        }

        @Override
        public void onNetworkError(ParamMap listParams) {
        }

        @Override
        public void onListCountChanged(int count, ParamMap listParams) {
            pages++;
        }

        @Override
        public void onFriendSelected(ParamMap listParams) {
        }

        @Override
        public void onLoadingChanged(boolean loading) {
        }
    }


    @Test
    public void uidSetOnTheUidScreenIsFoundByOthers() throws Exception {
        String alice = loginAs("device-alice");
        UidSetActivity screen = Robolectric.buildActivity(UidSetActivity.class).setup().get();
        EditText uid = (EditText) screen.findViewByName("uid_set_uid");
        View submit = screen.findViewByName("uid_set_submit");
        // Only name characters go in, and an empty UID cannot be sent.
        uid.setText("");
        assertFalse(submit.isEnabled());
        uid.setText("Alice 1");
        assertEquals("", uid.getText().toString());
        uid.setText("Alice_1");
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("UID set", screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
        Outcome findMe = new Outcome();
        ProfileApi.updateProfileInt("findme", 1, findMe);
        await(findMe);

        loginAs("device-bob");
        Found list = new Found();
        list.setQuery("ali");
        assertArrayEquals(new String[] {alice}, list.friends());
        assertEquals(1, list.pages);
        list.setQuery("bob");
        assertArrayEquals(new String[0], list.friends());
    }
}
