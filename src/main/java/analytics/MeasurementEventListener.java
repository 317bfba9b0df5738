package analytics;

import android.os.Bundle;

/**
 * Told of each event that measurement logs.
 */
public interface MeasurementEventListener {

    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
