/*
 * Bundle layer above ModeBundle with a "uxid" getter that returns null unless isEmptyValue reports
 * a value. The constructors forward their source unchanged.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;

public abstract class UxidBundle extends ModeBundle {

    public UxidBundle() {
    }

    public String getUxid() {
        // isEmptyValue dispatches to the UuidBundle override, which falls back to the session only
        // for "uuid", not for "uxid".
        if (!isEmptyValue("uxid")) {
            return getString("uxid");
        }

        return null;
    }

    public UxidBundle(ParamMap data) {
        super(data);
    }

    public UxidBundle(Intent intent) {
        super(intent);
    }

    public UxidBundle(String str) {
        super(str);
    }

    public UxidBundle(Map map) {
        super(map);
    }
}
