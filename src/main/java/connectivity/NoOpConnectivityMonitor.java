package connectivity;

/**
 * Returned when network-state permission is missing. Every lifecycle call is ignored.
 */
class NoOpConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
