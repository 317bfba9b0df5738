/*
 * Base for the friend header view. Its constructor inflates the "friend_header" layout into
 * itself, so subclasses can find the child views right after super().
 */
package app.friend;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

public abstract class FriendHeaderBase extends ViewHelperActivity
{

    public FriendHeaderBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("friend_header", this);
    }
}
