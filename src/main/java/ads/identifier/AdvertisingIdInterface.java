/*
 * Remote calls to read an advertising ID, set opt-out and check whether ad tracking is limited,
 * each able to throw RemoteException.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean setOptOut(boolean b) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
