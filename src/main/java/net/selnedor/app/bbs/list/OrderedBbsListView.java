/*
 * Adds an order parameter to the inherited fetch parameters only when getBbsMode is 2 and the
 * stored topic order is 1. In every other case the inherited map comes back unchanged.
 */
package net.selnedor.app.bbs.list;

import app.base.BbsOrderSettings;
import app.base.ParamMap;
import app.util.EmptyUtils;

import android.content.Context;
import android.util.AttributeSet;

public abstract class OrderedBbsListView extends PagedBbsListView {

    public OrderedBbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ParamMap getParams() {
        ParamMap paramMap = super.getParams();
        if (this.getBbsMode() != 2) {
            return paramMap;
        } else if (BbsOrderSettings.getBbsTopicOrder() != 1) {
            return paramMap;
        } else {
            // When isEmptyMap reports the inherited map as empty, a new map is used, and order
            // becomes its only key.
            if (EmptyUtils.isEmptyMap(paramMap)) {
                paramMap = new ParamMap();
            }
            // The order is read again here. On this branch it was just checked to be 1.
            paramMap.putInt("order", BbsOrderSettings.getBbsTopicOrder());
            return paramMap;
        }
    }
}
