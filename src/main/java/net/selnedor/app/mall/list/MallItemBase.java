/*
 * Base for mall item lists that holds the paging id and chooses a touch offset per item.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;
import app.base.SessionManager;

import app.util.EmptyUtils;
import app.util.StringEquality;

import net.selnedor.app.common.view.SimpleListView;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MallItemBase extends SimpleListView
{
    /**
     * -1 means no id, and getParams then leaves the id key out.
     */
    protected long itemId = -1;;

    public MallItemBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Returns -80 only for a non-empty map whose uuid equals the session uuid. Any other map gives
     * 0.
     */
    protected int getAdOffset(ParamMap paramMap)
    {
        if (EmptyUtils.isEmptyMap(paramMap))
            return 0;

        if (!StringEquality.equalsNonNull(paramMap.getUuid(), SessionManager.getUuid()))
            return 0;

        return -80;
    }
}
