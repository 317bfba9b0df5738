// Stands in for Play services' measurement client (shipped under the obfuscated name
// com.google.android.gms.internal.measurement.W0_2; not served here). It keeps user properties
// and conditional user properties in memory and hands logged events to registered listeners;
// nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import analytics.MeasurementEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class W0_2 {
    /** The most user properties one origin may set. */
    private static final int MAX_USER_PROPERTIES = 25;

    private final List<MeasurementEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();

    /** Logs an event: each registered listener gets it. */
    public void D(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        for (MeasurementEventListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }

    /** The conditional user properties of the given name (all of them for null). */
    public synchronized List<Bundle> x(String propertyName, String clearEventName) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            if (propertyName == null || propertyName.equals(property.getString("name"))) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    public int m(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** The user properties whose names start with the prefix (all of them for null). */
    public synchronized Map<String, Object> y(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }

    public synchronized void c(Bundle property) {
        conditionalProperties.add(new Bundle(property));
    }

    /** Removes the conditional user properties of the given name. */
    public synchronized void F(String propertyName, String clearEventName, Bundle clearEventParams) {
        for (Iterator<Bundle> it = conditionalProperties.iterator(); it.hasNext(); ) {
            if (propertyName != null && propertyName.equals(it.next().getString("name"))) {
                it.remove();
            }
        }
    }

    public void b(MeasurementEventListener listener) {
        listeners.add(listener);
    }

    /** Sets a user property; a null value removes it. */
    public synchronized void e(String origin, String name, Object value, boolean setByApp) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
