/*
 * Holds the filter strings and builds the request map for mall fetches from them and the paging
 * id.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringUtils;

public abstract class MallParamsListBase extends MallItemBase
{
    protected String address = null;
    protected String price = null;
    protected String sold = null;

    public MallParamsListBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Builds a new map on each call, holding only values that are set. Example: itemId 120, price
     * "500", sold and address empty gives id=120 and price="500".
     */
    protected ParamMap getParams()
    {
        ParamMap params = new ParamMap();

        if (itemId != -1)
            params.putLong("id", itemId);

        // An empty filter is left out rather than sent as an empty value.
        if (!StringUtils.isEmpty(price))
            params.putString("price", price);

        if (!StringUtils.isEmpty(sold))
            params.putString("sold", sold);

        if (!StringUtils.isEmpty(address))
            params.putString("address", address);

        return params;
    }

    /**
     * The setters only store the value. It takes effect at the next getParams call, made by doLoad
     * or doLoadSync.
     */
    public boolean setAddress(String address)
    {
        this.address = address;

        return true;
    }

    public boolean setPrice(String price)
    {
        this.price = price;

        return true;
    }

    public boolean setSold(String sold)
    {
        this.sold = sold;

        return true;
    }
}
