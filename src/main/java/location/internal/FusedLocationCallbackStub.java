/*
 * Receiving side of FusedLocationCallback. It decodes the transaction code the proxy sends and
 * calls the matching abstract method, which subclasses implement.
 */
package location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public abstract class FusedLocationCallbackStub extends BaseStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the status report and code 2 is the flush. Any other code returns false, so
        // the base stub treats the transaction as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onFlush();
        } else {
            zzg statusResult = (zzg) ParcelHelper.readTyped(parcel, zzg.CREATOR);
            // The consumed check runs before onLocationStatus, so it completes before any subclass
            // code sees the status.
            ParcelHelper.checkConsumed(parcel);
            onLocationStatus(statusResult);
        }
        return true;
    }
}
