/*
 * Bundle layer that adds a long "id" getter above BidBundle. The constructors forward ParamMap,
 * Intent, string or map sources unchanged to the superclass.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;

public abstract class IdBundle extends BidBundle {

    public IdBundle() {
    }

    public long getId() {
        return getLong("id");
    }

    public IdBundle(ParamMap data) {
        super(data);
    }

    public IdBundle(Intent intent) {
        super(intent);
    }

    public IdBundle(String str) {
        super(str);
    }

    public IdBundle(Map map) {
        super(map);
    }
}
