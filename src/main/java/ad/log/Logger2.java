package ad.log;

import android.util.Log;

/**
 * Logger of the ad views, tagged with the simple name of the class that owns it.
 */
public class Logger2 {

    private final String tag;

    public Logger2(Class<?> owner) {
        this.tag = owner.getSimpleName();
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void error(String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
