package ads.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds the Play services advertising id service and hands out its proxy. Blocks, so it must
 * run off the main thread; unbind() must follow a successful bind().
 */
public final class AdvertisingIdConnection implements ServiceConnection {

    private static final long TIMEOUT_SECONDS = 10;

    private final CountDownLatch connected = new CountDownLatch(1);
    private volatile IBinder binder;

    public boolean bind(Context context) {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        context.unbindService(this);
    }

    /**
     * Returns null when the service does not connect in time or connects without a binder.
     */
    public AdvertisingIdInterface getService() throws InterruptedException {
        if (!connected.await(TIMEOUT_SECONDS, TimeUnit.SECONDS) || binder == null) {
            return null;
        }
        return new AdvertisingIdProxy(binder);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
