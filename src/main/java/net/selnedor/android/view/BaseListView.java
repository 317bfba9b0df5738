/*
 * Base ListView that holds the row adapter and its own selected position for subclasses, plus a
 * callback class that splits request results into request and response hooks.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.base.ParamMap;
import app.net.api.CallbackHelper;

public abstract class BaseListView extends ListView {

    /**
     * -1 means nothing is selected; getSelectedItemPosition reports this field instead of
     * ListView's own state.
     */
    protected int selectedPosition = -1;
    protected ViewListAdapter adapter = null;

    public BaseListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    /**
     * Result callback of a list request: the request params go to onRequest, the outcome to
     * onResponse.
     */
    public abstract class ResponseHandler implements CallbackHelper.ResultCallback {
        @Override
        public void onData(ParamMap params) {
            this.onRequest(params);
        }

        @Override
        public void onResult(boolean result, ParamMap params) {
            this.onResponse(result, params);
        }

        public abstract void onRequest(ParamMap request);

        public abstract void onResponse(boolean status, ParamMap body);
    }

    public boolean isValidPosition(int nPosition) {
        // Without an adapter every position counts as invalid.
        if (this.adapter == null) {
            return false;
        }
        return this.adapter.isValidPosition(nPosition);
    }

    @Override
    public int getSelectedItemPosition() {
        return this.selectedPosition;
    }

}
