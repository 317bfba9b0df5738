/*
 * List view that narrows BbsListView's request parameters to one friend when a friend id is set,
 * and reports through hasFriend whether one is set.
 */
package net.selnedor.app.timeline.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.bbs.list.BbsListView;

import app.util.EmptyUtils;
import app.util.StringUtils;

abstract public class FilteredTimelineListView extends BbsListView
{
    protected String friendId = null;

    public FilteredTimelineListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public ParamMap getParams()
    {
        ParamMap params = super.getParams();
        // An empty map from the superclass is replaced by a fresh ParamMap, so the friend key has
        // a map to go into.
        if(EmptyUtils.isEmptyMap(params))
        {
            params = new ParamMap();
        }
        // For example, friendId "" adds no friend key and makes hasFriend return false, while
        // friendId "7" adds friend=7.
        if(!StringUtils.isEmpty(friendId))
        {
            params.putString("friend", friendId);
        }
        return params;
    }

    public boolean setFriendId(String friendId)
    {
        this.friendId = friendId;
        return true;
    }

    @Override
    protected boolean hasFriend()
    {
        if(StringUtils.isEmpty(friendId))
        {
            return false;
        }
        return true;
    }

}
