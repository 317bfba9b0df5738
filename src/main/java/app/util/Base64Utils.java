package app.util;

import android.util.Base64;

public abstract class Base64Utils {
    // one line of Base64 without line breaks, so it can go in a script string
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
