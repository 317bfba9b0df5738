/*
 * Gets the advertising id without blocking the caller. Each request starts its own thread, which
 * binds the id service through readAdvertisingId and posts the answer back through a main-looper
 * Handler. cancel() drops answers that are still queued and any that arrive later.
 */
package ad.common;

import ads.config.AdResult;
import ads.identifier.AdvertisingIdConnection;
import ads.identifier.AdvertisingIdInterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Reads the advertising id on a worker thread and answers on the main thread with
 * AdResult(id, limit ad tracking). Without Play services the answer is AdResult.getEmpty().
 */
public class AdvertisingIdProvider {

    public interface AdvertisingIdCallback {
        void onAdvertisingId(AdResult advertisingId);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public void requestAdvertisingId(final Context context, final AdvertisingIdCallback callback) {
        // Only the application context goes to the worker thread, so the thread holds no reference
        // to the caller's own context.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AdResult result = readAdvertisingId(appContext);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A cancelled request never reaches its callback.
                        if (!cancelled) {
                            callback.onAdvertisingId(result);
                        }
                    }
                });
            }
        }).start();
    }

    public void cancel() {
        // The flag is never cleared, so after cancel() no request on this instance reaches its
        // callback. Being volatile makes a write from any thread visible to the main thread.
        cancelled = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static AdResult readAdvertisingId(Context context) {
        AdvertisingIdConnection connection = new AdvertisingIdConnection();
        // A failed bind returns at once, before the try, so unbind runs only for a connection that
        // was bound.
        if (!connection.bind(context)) {
            return AdResult.getEmpty();
        }
        try {
            AdvertisingIdInterface service = connection.getService();
            if (service == null) {
                return AdResult.getEmpty();
            }
            return new AdResult(service.getId(), service.isLimitAdTrackingEnabled());
        } catch (RemoteException | InterruptedException e) {
            return AdResult.getEmpty();
        } finally {
            connection.unbind(context);
        }
    }
}
