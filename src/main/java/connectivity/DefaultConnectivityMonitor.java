/*
 * Compares each connectivity broadcast with the last stored state, so the listener hears only real
 * changes. onStart stores the current state before registering the receiver, so a broadcast that
 * only repeats that state reports nothing.
 */
package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Listens to connectivity broadcasts between onStart and onStop, and tells the listener each time
 * the connected state changes.
 */
final class DefaultConnectivityMonitor implements ConnectivityMonitor {
    private final Context context;
    private final ConnectivityListener listener;
    /**
     * The last known state, which each broadcast compares against.
     */
    private boolean isConnected;
    /**
     * Guards against registering twice or unregistering a receiver that is not registered, which
     * Context rejects with IllegalArgumentException.
     */
    private boolean isRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = isConnected;
            isConnected = isConnected();
            if (wasConnected != isConnected) {
                listener.onConnectivityChanged(isConnected);
            }
        }
    };

    DefaultConnectivityMonitor(Context context, ConnectivityListener listener) {
        // The application context is kept so that a registered receiver does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onStart() {
        if (isRegistered) {
            return;
        }
        isConnected = isConnected();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isRegistered = true;
    }

    @Override
    public void onStop() {
        if (!isRegistered) {
            return;
        }
        context.unregisterReceiver(receiver);
        isRegistered = false;
    }

    @Override
    public void onDestroy() {
    }
}
