package connectivity;

import android.content.Context;

/**
 * Builds the monitor that tells a listener when the network comes and goes.
 */
public interface ConnectivityMonitorFactory {

    ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener);
}
