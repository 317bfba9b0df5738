/*
 * Holds the friend id of the current call. setFriendId always returns true, and passing null
 * clears the id.
 */
package app.base2;

import net.selnedor.app.main.CallBindingActivity;

public abstract class FriendIdActivity extends CallBindingActivity {
    protected String friendId = null;

    protected String getFriendId() {
        return this.friendId;
    }

    protected boolean setFriendId(String id) {
        this.friendId = id;
        return true;
    }
}
