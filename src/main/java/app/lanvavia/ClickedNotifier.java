package app.lanvavia;

final class ClickedNotifier implements Runnable {
    final SpotListenerAdapter adapter;

    ClickedNotifier(SpotListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so a null one drops the event.
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onClicked();
        }
    }
}
