/*
 * Inflates the shared search panel and keeps the three filter lists found in it by name.
 * Subclasses read the current choices through the protected getters.
 */
package net.selnedor.app.mall.search;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class MallSearchBaseLayout extends ViewHelperActivity {
    protected MallSearchPriceListView priceList = null;
    protected MallSearchSoldListView soldList = null;
    protected MallSearchAddressListView addressList = null;

    public MallSearchBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the lookups below, because they search
        // only this view's children.
        ViewInflater.inflateByNameInto("mall_search", this);

        // The casts fail if the inflated layout gives these names to views of another type, and a
        // missing name leaves the field null.
        priceList = (MallSearchPriceListView) ViewUtils.findViewByName(this, "search_price");
        soldList = (MallSearchSoldListView) ViewUtils.findViewByName(this, "search_sold");
        addressList = (MallSearchAddressListView) ViewUtils.findViewByName(this, "search_address");
    }

    /**
     * Each getter returns the key of the item currently selected in its list and fails if that
     * list was not found in the layout.
     */
    protected String getAddress() {
        return addressList.getSelectedItemKey();
    }

    protected String getPrice() {
        return priceList.getSelectedItemKey();
    }

    protected String getSold() {
        return soldList.getSelectedItemKey();

    }
}
