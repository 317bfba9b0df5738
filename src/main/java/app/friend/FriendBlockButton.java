/*
 * Header view whose "friend_block" button passes clicks to onBlockClicked. Its setters enable or
 * show that button by name and return the result of the helper call.
 */
package app.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class FriendBlockButton extends FriendHeaderView
{

    public FriendBlockButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Runs after super(), and that inflation of "friend_header" is what creates the
        // "friend_block" view looked up here.
        setOnClick("friend_block", new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                onBlockClicked();
            }
        });
    }

    public boolean setBlockEnabled(boolean enabled)
    {
        return setEnabledByName("friend_block", enabled);
    }

    public boolean setBlockVisible(boolean visible)
    {
        return setVisibleByName("friend_block", visible);
    }
}
