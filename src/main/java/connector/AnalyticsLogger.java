package connector;

import android.os.Bundle;

/**
 * Logs an analytics event with the origin that sends it.
 */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
