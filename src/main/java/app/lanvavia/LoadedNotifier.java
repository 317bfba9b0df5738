package app.lanvavia;

final class LoadedNotifier implements Runnable {
    final SpotListenerAdapter adapter;

    LoadedNotifier(SpotListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so a null one drops the event.
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onLoaded();
        }
    }
}
