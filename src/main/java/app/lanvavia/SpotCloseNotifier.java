/*
 * Runnable that SpotListenerAdapter.onClose posts to the handler. It reads the spot's listener
 * when it runs rather than when it was posted, and calls onClose only if a listener is set then.
 */
package app.lanvavia;

final class SpotCloseNotifier implements Runnable {
    final SpotListenerAdapter adapter;

    SpotCloseNotifier(SpotListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onClose();
        }
    }
}
