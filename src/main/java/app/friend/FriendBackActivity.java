/*
 * Binds "friend_back" as a close button after super.onCreate has set the layout that contains it.
 */
package app.friend;

import android.os.Bundle;

public abstract class FriendBackActivity extends FriendActivity2
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindCloseButton("friend_back");
    }
}
