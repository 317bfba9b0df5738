/*
 * Starts each listener as soon as it registers and keeps no list, so unregister does nothing.
 */
package connectivity;

class ImmediateStartRegistry implements LifecycleRegistry {
    @Override
    public void unregister(LifecycleListener listener) {
    }

    @Override
    public void register(LifecycleListener listener) {
        listener.onStart();
    }
}
