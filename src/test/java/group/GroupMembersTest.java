/*
 * Logs in bob and carol so they exist, then, as alice, makes a group holding bob and opens the
 * group screen in mode 1 for it. Once the list and the submit state are ready, it switches carol
 * on and bob off and checks the added and deleted arrays. It then commits a new name and asks the
 * server for member candidates, expecting only carol to be a member.
 */
package group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import apiserver.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ParamMap;
import app.net.api.GroupApi;
import app.util.IntentFactory;
import app.util.ViewUtils;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.group.GroupActivity;

/**
 * The group screen, against the API server stand-in: opened for a group, its name shows
 * and its members start switched on, and saving sends only the switches changed, so the group
 * ends up with the members switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest extends ServerTestSupport {

    /**
     * Finds a friend's row by the ParamMap in its tag and returns that row's switch; a missing row
     * fails the test.
     */
    private static SwitchLayout switchOf(GroupActivity screen, String friend) {
        for (View row : screen.groupList.getItems()) {
            if (friend.equals(((ParamMap) row.getTag()).getFriend())) {
                return (SwitchLayout) ViewUtils.findViewByName(row, "group_item_switch");
            }
        }
        throw new AssertionError("no row of " + friend);
    }

    @Test
    public void savingSendsTheChangedMembers() throws Exception {
        String bob = loginAs("device-bob");
        String carol = loginAs("device-carol");
        // Alice logs in last, so the session calls below run as her.
        loginAs("device-alice");
        Outcome made = new Outcome();
        GroupApi.createGroup("friends", new String[] {bob}, made);
        // The friend field of the create result holds the new group's id.
        String group = await(made).getFriend();

        ParamMap params = new ParamMap();
        params.putInt("mode", 1);
        params.putString("friend", group);
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class,
                IntentFactory.createIntentWithParams(GroupActivity.class, params)).setup().get();
        // Bob and carol both need rows, and submitEnabled must be set, before the screen can be
        // used; both arrive asynchronously.
        waitFor("members listed", () -> screen.groupList.getCount() >= 2 && screen.submitEnabled);
        // Only bob starts switched on, matching the group's current members.
        assertArrayEquals(new String[] {bob}, screen.groupList.getFriends());
        // The group's name comes from friend.php, asked with the group's id.
        assertEquals("friends", ((TextView) screen.findViewByName("group_name")).getText().toString());

        switchOf(screen, carol).toggle();
        switchOf(screen, bob).toggle();
        // Added and deleted are measured against the starting switches: carol was off and is now
        // on, and bob the reverse.
        assertArrayEquals(new String[] {carol}, screen.groupList.getFriendsAdded());
        assertArrayEquals(new String[] {bob}, screen.groupList.getFriendsDeleted());

        ((TextView) screen.findViewByName("group_name")).setText("friends 2");
        screen.onCommit("friends 2");
        waitFor("saved", screen::isFinishing);
        // The screen finishes after a successful save and hands result code 2 to its opener.
        assertEquals(2, shadowOf(screen).getResultCode());

        Outcome members = new Outcome();
        GroupApi.listMemberCandidates(-1L, group, members);
        for (ParamMap row : await(members).toList()) {
            // Each candidate must be a member exactly when it is carol; the friend id is the
            // failure message.
            assertEquals(row.getFriend(), row.getFriend().equals(carol), row.getBoolean("member"));
        }
    }
}
