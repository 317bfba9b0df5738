package net.selnedor.app.garrevio.list;

import android.content.Context;
import android.util.AttributeSet;

import app.garrevio.TransparentSelectorPostView;

public class PostListView
    extends TransparentSelectorPostView
{
    public PostListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public boolean setPath(String resourceId)
    {
        // The board id is set first so that the load runs with the new board.
        this.boardId = resourceId;
        requestMore();
        return true;
    }
}
