/*
 * Provides a base for result callbacks that sets the list's autoLoad flag from each result before
 * passing the result on to the subclass handlers.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.util.EmptyUtils;

public abstract class ResultListView extends ScrollTrackingListView {
    
    public ResultListView(Context context, AttributeSet atr) {
        super(context, atr);
    }
    
    /**
     * This is an inner class, so it reads and writes the enclosing list's autoLoad field and calls
     * its clearCells.
     */
    public abstract class ResultHandler implements CallbackHelper.ResultCallback {
        @Override
        public void onResult(boolean success, ParamMap map) {
            // Auto load stays on only after a successful, non-empty result. On failure, data is
            // cleared before handleResult runs.
            autoLoad = (!EmptyUtils.isEmptyMap(map)) && success;
            if (!success) {
                clearCells();
            }

            handleResult(success, map);
        }

        @Override
        public void onData(ParamMap map) {
            // Streaming data goes straight to handleData and leaves autoLoad unchanged.
            handleData(map);
        }

        public abstract void handleResult(boolean success, ParamMap map);

        public abstract void handleData(ParamMap map);
    }
    
}
