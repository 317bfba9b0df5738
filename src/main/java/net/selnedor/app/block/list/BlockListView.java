package net.selnedor.app.block.list;

import app.block.list.PagedBlockList;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Block list that starts loading as soon as it is created.
 */
public class BlockListView extends PagedBlockList
{
    public BlockListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Loading starts in the constructor, so no caller has to trigger the first load.
        doLoad();
    }
}
