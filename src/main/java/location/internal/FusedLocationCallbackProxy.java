/*
 * Sending side of FusedLocationCallback. Each call goes out as a one-way binder transaction under
 * the callback's interface descriptor. Code 1 carries a zzg status and code 2 is a flush notice
 * with no payload.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public final class FusedLocationCallbackProxy extends BaseProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void onFlush() throws RemoteException {
        transactOneway(2, obtainData());
    }

    @Override
    public final void onLocationStatus(zzg statusResult) throws RemoteException {
        Parcel data = obtainData();
        // writeTypedObject writes a presence marker before the object. The stub reads the value
        // back with ParcelHelper.readTyped in the same position.
        data.writeTypedObject(statusResult, 0);
        transactOneway(1, data);
    }
}
