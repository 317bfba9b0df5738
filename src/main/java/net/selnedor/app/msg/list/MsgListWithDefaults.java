/*
 * Supplies a fallback one-element result from the view's arguments when a refresh returns nothing.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.util.EmptyUtils;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MsgListWithDefaults extends MsgListAdapter {

    public MsgListWithDefaults(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null unless the arguments are non-empty and request_code is 3. It then writes id 0
     * and, for type 1, message from "image" with safety true, which are keys that bindView reads.
     * Finally it wraps getArguments() at index 0.
     */
    public ParamMap getChatHashMapDefault() {
        ParamMap resultMap = getArguments();

        if(EmptyUtils.isEmptyMap(resultMap)) {
            return null;
        }

        if(resultMap.getInt("request_code") != 3) {
            return null;
        }

        putInt("id", 0);

        if(resultMap.getInt("type") == 1) {
            putString("message", resultMap.getString("image"));
            putBoolean("safety", true);
        }

        ParamMap returnParam = new ParamMap();
        returnParam.putMapByIndex(0, getArguments());
        return returnParam;
    }
}
