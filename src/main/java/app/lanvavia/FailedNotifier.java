package app.lanvavia;

final class FailedNotifier implements Runnable {
    final SpotListenerAdapter adapter;

    FailedNotifier(SpotListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so a null one drops the event.
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onFailed();
        }
    }
}
