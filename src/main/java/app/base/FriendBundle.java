/*
 * Bundle layer over app.util.ParamMap that adds accessors for the "friend" string. hasFriend tests
 * isEmptyValue, whereas BidBundle checks "bid" with hasValue.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;

public abstract class FriendBundle extends ParamMap {

    public FriendBundle() {
    }

    public String getFriend() {
        return getString("friend");
    }

    public boolean hasFriend() {
        return !isEmptyValue("friend");
    }

    public FriendBundle(ParamMap data) {
        super(data);
    }

    public FriendBundle(Intent intent) {
        super(intent);
    }

    public FriendBundle(String str) {
        super(str);
    }

    public FriendBundle(Map map) {
        super(map);
    }
}
