package net.jalvovia;

/**
 * Hooks that subclasses may override. Default implementations do nothing.
 */
public abstract class HttpLifecycleHooks extends HttpBase {
    protected void onConnect() {
    }

    protected void onRead() {
    }

    protected void onDisconnect() {
    }
}
