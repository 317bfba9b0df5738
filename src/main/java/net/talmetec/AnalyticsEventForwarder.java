/*
 * Forwards every logged event, with its name and parameters unchanged, to the AnalyticsLogger
 * under the fixed origin string clx.
 */
package net.talmetec;

import android.os.Bundle;

import connector.AnalyticsLogger;

public class AnalyticsEventForwarder implements EventLogger {
    private final AnalyticsLogger analyticsLogger;
    
    public AnalyticsEventForwarder(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analyticsLogger.logEvent("clx", name, params);
    }
}
