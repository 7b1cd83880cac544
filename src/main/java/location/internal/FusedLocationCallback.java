/*
 * Binder interface for the fused provider callback: a bare flush notice and a status report
 * carrying a zzg.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

public interface FusedLocationCallback extends IInterface {
    void onFlush() throws RemoteException;

    void onLocationStatus(zzg statusResult) throws RemoteException;
}
