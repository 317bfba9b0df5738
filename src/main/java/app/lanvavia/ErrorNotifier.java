/*
 * Reads the owner's listener only when run and passes the error type on through onError; with no
 * listener set the event is dropped.
 */
package app.lanvavia;

/**
 * テストモードで、エラーの種類をリスナーに通知します
 */
final class ErrorNotifier implements Runnable {
    final SpotListenerAdapter adapter;
    final AdErrorType errorType;

    ErrorNotifier(SpotListenerAdapter adapter, AdErrorType errorType) {
        this.adapter = adapter;
        this.errorType = errorType;
    }

    @Override
    public final void run() {
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onError(errorType);
        }
    }
}
