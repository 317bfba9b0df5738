/*
 * Holds listeners weakly and sends them start, stop and destroy events, replaying the current
 * state to each new listener when it registers.
 */
package connectivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.stream.Util;

class ListenerLifecycleRegistry implements LifecycleRegistry {
    /**
     * The set is backed by a WeakHashMap, so a listener that is no longer referenced elsewhere
     * drops out without a call to unregister.
     */
    private final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    private boolean started;
    private boolean isDestroyed;

    @Override
    public void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void register(LifecycleListener listener) {
        // A listener registered before any start gets onStop, so every listener receives exactly
        // one state callback at once.
        listeners.add(listener);

        if(isDestroyed)
            listener.onDestroy();
        else if(started)
            listener.onStart();
        else
            listener.onStop();
    }

    void destroy() {
        // Destroying does not clear started, but register checks isDestroyed first, so later
        // listeners get onDestroy.
        isDestroyed = true;

        for(LifecycleListener listener : Util.getSnapshot(listeners))
            listener.onDestroy();
    }

    void start() {
        started = true;

        for(LifecycleListener listener : Util.getSnapshot(listeners))
            listener.onStart();
    }

    void stop() {
        started = false;

        for(LifecycleListener listener : Util.getSnapshot(listeners))
            listener.onStop();
    }
}
