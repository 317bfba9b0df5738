package connectivity;

/**
 * Forwards lifecycle events to the listeners registered with it.
 */
public interface LifecycleRegistry {

    void register(LifecycleListener listener);

    void unregister(LifecycleListener listener);
}
