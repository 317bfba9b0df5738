/*
 * Starts mall fetches. doLoad resets the paging id and asks for a first page, handled by
 * MallLoadCallback. doLoadSync asks with the current id, handled by MallNextCallback. Both mark a
 * commit pending before the request.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.MallApi;

import app.util.Logger2;

public abstract class MallPagedListBase extends MallItemCellBase
{
    public MallPagedListBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean doLoad()
    {
        Logger2.debug(this, "load", "load start.");
        setCommitPending();
        // The reset comes before getParams, so this request carries no id key.
        itemId = -1;
        ParamMap params = getParams();
        MallApi.fetchItems(params, new MallLoadCallback(this));
        return true;
    }

    @Override
    public boolean doLoadSync()
    {
        Logger2.debug(this, "next", "next start.");
        // itemId is kept, so getParams sends the value left by the last built row.
        setCommitPending();
        ParamMap params = getParams();
        MallApi.fetchItems(params, new MallNextCallback(this));
        return true;
    }
}
