/*
 * Overrides the lookup methods so that the key "uuid" falls back to SessionManager when the bundle
 * holds no value or an empty one. Every other key is left to the superclass. Each override asks
 * super first and consults the session only on a miss, so a stored non-empty uuid always wins.
 */
package app.base;

import android.content.Intent;

import java.util.Map;

import app.util.ParamMap;
import app.util.StringEquality;
import app.util.StringUtils;

public abstract class UuidBundle extends UxidBundle {

    public UuidBundle() {
    }

    public String getUuid() {
        // Dispatches to the getString override below, so a missing or empty uuid comes from
        // SessionManager.
        return getString("uuid");
    }

    @Override
    public boolean hasValue(String key) {
        boolean hasInBundle = super.hasValue(key);
        if (hasInBundle) {
            // A value present in the bundle answers true without touching the session.
            return hasInBundle;
        }

        if (StringEquality.equalsNonNull(key, "uuid")) {
            return SessionManager.hasUuid();
        }

        // Keys other than "uuid" keep super's false.
        return hasInBundle;
    }

    @Override
    public boolean isEmptyValue(String key) {
        boolean isEmptyInBundle = super.isEmptyValue(key);
        // The session is consulted only when super reports empty. An empty stored uuid with a
        // non-empty session uuid therefore reports not empty.
        if (!isEmptyInBundle) {
            return isEmptyInBundle;
        }

        if (StringEquality.equalsNonNull(key, "uuid")) {
            return StringUtils.isEmpty(SessionManager.getUuid());
        }

        return isEmptyInBundle;
    }

    @Override
    public String getString(String key) {
        String value = super.getString(key);
        // An empty string counts as missing. A stored "" for "uuid" yields the session uuid, while
        // for other keys the empty value is returned as it is.
        if (!StringUtils.isEmpty(value)) {
            return value;
        }

        if (StringEquality.equalsNonNull(key, "uuid")) {
            return SessionManager.getUuid();
        }

        return value;
    }

    @Override
    public String getStringOr(String key, String defaultValue) {
        // If super yields a non-empty value, including a non-empty defaultValue, that value is
        // returned and the session is not consulted.
        String value = super.getStringOr(key, defaultValue);
        if (!StringUtils.isEmpty(value)) {
            return value;
        }

        if (StringEquality.equalsNonNull(key, "uuid")) {
            return SessionManager.getUuid();
        }

        return value;
    }

    public UuidBundle(ParamMap data) {
        super(data);
    }

    public UuidBundle(Intent intent) {
        super(intent);
    }

    public UuidBundle(String str) {
        super(str);
    }

    public UuidBundle(Map map) {
        super(map);
    }
}
