package breadcrumb;

/**
 * Passes analytics events on to the receiver registered here.
 */
public interface AnalyticsConnectorListener {
    void registerReceiver(AnalyticsReceiver receiver);
}
