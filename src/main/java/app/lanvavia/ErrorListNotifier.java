/*
 * Reads the owner's listener only when run; if one is set it logs the error type and calls
 * onFailed, which carries no type. With no listener nothing happens, not even the log.
 */
package app.lanvavia;

/**
 * 全ての広告が有効でないとき、スポットの失敗としてリスナーに通知します
 */
final class ErrorListNotifier implements Runnable {
    final SpotListenerAdapter adapter;
    final AdErrorType errorType;

    ErrorListNotifier(SpotListenerAdapter adapter, AdErrorType errorType) {
        this.adapter = adapter;
        this.errorType = errorType;
    }

    @Override
    public final void run() {
        SpotListener listener = adapter.owner.listener;
        if (listener != null) {
            Callbacks.i("no valid ad left: " + errorType);
            listener.onFailed();
        }
    }
}
