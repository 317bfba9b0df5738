/*
 * Logs an Intent by wrapping it in a ParamMap for dumpMap.
 */
package app.util;

import android.content.Intent;

public abstract class IntentLogger extends DebugLog {
    public static void dumpIntent(Intent intent)
    {
        dumpMap(new ParamMap(intent));
    }
}
