/*
 * Chooses the connectivity monitor to build from whether the app holds the network-state
 * permission: a DefaultConnectivityMonitor when it is granted, otherwise a monitor whose lifecycle
 * callbacks do nothing. The choice is logged only when debug logging is enabled for the
 * ConnectivityMonitor tag.
 */
package connectivity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class ConnectivityMonitorFactoryImpl implements ConnectivityMonitorFactory {

    @Override
    public ConnectivityMonitor build(Context context,
                                     ConnectivityMonitor.ConnectivityListener listener) {
        int res =
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        // The permission is checked once per build call, so a permission granted later does not
        // upgrade a monitor that was already returned.
        final boolean hasPermission = res == PackageManager.PERMISSION_GRANTED;

        if(Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
            Log.d(
                    "ConnectivityMonitor",
                    hasPermission
                            ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                            : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }

        return hasPermission
                ? new DefaultConnectivityMonitor(context, listener)
                : new NoOpConnectivityMonitor();
    }
}
