package net.talmetec;

import android.os.Bundle;

/**
 * Takes an analytics event by name with its parameters.
 */
public interface EventLogger {
    void logEvent(String name, Bundle params);
}
