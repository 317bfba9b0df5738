/*
 * Turns analytics events into breadcrumb strings once a receiver is registered; events that arrive
 * before registration are dropped.
 */
package net.talmetec;

import android.os.Bundle;

import breadcrumb.AnalyticsConnectorListener;
import breadcrumb.AnalyticsReceiver;
import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseBreadcrumbLogger
        implements EventListener, AnalyticsConnectorListener {
    private AnalyticsReceiver receiver;

    /**
     * Copies every bundle entry into a nested object; for example, name "buy" with {qty: 2} gives
     * {"name":"buy","parameters":{"qty":2}}.
     */
    private static String eventToJson(String name, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key: bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", params);
        return json.toString();
    }

    @Override
    public void registerReceiver(AnalyticsReceiver receiver) {
        this.receiver = receiver;
        AppLogger.getLogger().log("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        if (receiver == null) {
            return;
        }
        try {
            String serializedEvent = eventToJson(name, bundle);
            // The $A$: prefix is put in front of the JSON text, giving for example
            // $A$:{"name":"buy",...}.
            receiver.receive("$A$:" + serializedEvent);
        } catch (JSONException e) {
            // A value that JSONObject rejects, such as a non-finite double, drops this event with
            // only a logged error.
            AppLogger.getLogger().logError("Unable to serialize Firebase Analytics event to breadcrumb.");
        }
    }
}
