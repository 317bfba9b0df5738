/*
 * Client-side proxy that turns each interface method into one binder transaction through
 * BinderProxyBase. It builds a request parcel headed by the interface token and sends it under a
 * fixed transaction code. It then reads one value from the reply and recycles the reply itself.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxyBase implements AdvertisingIdInterface {

    /* package */ AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transact(1, obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        boolean enabled = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean setOptOut(boolean optOut) throws RemoteException {
        Parcel data = obtainParcel();
        // The opt-out flag follows the interface token and is the only argument the request
        // carries.
        ParcelHelper.writeBoolean(data, optOut);
        Parcel reply = transact(2, data);
        boolean success = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return success;
    }
}
