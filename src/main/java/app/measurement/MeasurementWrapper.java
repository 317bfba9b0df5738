/*
 * Holds one W0_2 instance, given at construction, and forwards each public call to it. Arguments
 * pass through unchanged and results come straight back. The wrapper keeps no other state.
 */
package app.measurement;

import analytics.MeasurementEventListener;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.W0_2;

import java.util.List;
import java.util.Map;

public class MeasurementWrapper {
    private final W0_2 measurement;

    public MeasurementWrapper(W0_2 measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        this.measurement.D(str, str2, bundle);
    }

    public List getConditionalUserProperties(String str, String str2) {
        return this.measurement.x(str, str2);
    }

    public int getMaxUserProperties(String str) {
        return this.measurement.m(str);
    }

    public Map getUserProperties(String str, String str2, boolean z) {
        return this.measurement.y(str, str2, z);
    }

    public void setConditionalUserProperty(Bundle bundle) {
        this.measurement.c(bundle);
    }

    public void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.measurement.F(str, str2, bundle);
    }

    public void registerListener(MeasurementListener measurementListener) {
        this.measurement.b(measurementListener);
    }

    public void setUserProperty(String str, String str2, Object obj) {
        // Besides the caller's three arguments, this call always passes a fixed true as the
        // fourth.
        this.measurement.e(str, str2, obj, true);
    }

    /**
     * Adds no members; it only lets registerListener accept a MeasurementEventListener under this
     * wrapper's own type.
     */
    public interface MeasurementListener extends MeasurementEventListener {
    }
}
