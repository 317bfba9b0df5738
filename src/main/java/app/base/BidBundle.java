/*
 * Bundle layer that adds a long "bid" getter and a presence check above FriendBundle. Each
 * constructor passes its source (ParamMap, Intent, string or map) to the superclass unchanged.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;

public abstract class BidBundle extends FriendBundle {

    public BidBundle() {
    }

    public long getBid() {
        return getLong("bid");
    }

    public boolean hasBid() {
        return hasValue("bid");
    }

    public BidBundle(ParamMap data) {
        super(data);
    }

    public BidBundle(Intent intent) {
        super(intent);
    }

    public BidBundle(String str) {
        super(str);
    }

    public BidBundle(Map map) {
        super(map);
    }
}
