/*
 * Concrete, inflatable mall list; paging and item building come from MallPagedListBase.
 */
package net.selnedor.app.mall.list;

import android.content.Context;
import android.util.AttributeSet;

public class MallListView extends MallPagedListBase
{
    public MallListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
