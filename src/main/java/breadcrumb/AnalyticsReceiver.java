package breadcrumb;

/**
 * Takes one breadcrumb as text.
 */
public interface AnalyticsReceiver {
    void receive(String breadcrumb);
}
