/*
 * Binder interface of the remote location service. Update requests are registered and removed with
 * a zzdb, and those requests are acknowledged through a StatusCallback. Current and last location
 * queries answer through an ILocationStatusCallback.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import common.api.internal.StatusCallback;
import common.internal.CancelToken;

public interface ILocationService extends IInterface {
    @Deprecated
    CancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, ILocationStatusCallback callback) throws RemoteException;

    @Deprecated
    Location getLastLocationDeprecated() throws RemoteException;

    /**
     * Takes the same zzdb type used to register updates, so the caller must describe the
     * registration the same way to remove it.
     */
    void removeLocationUpdates(zzdb updateRequest, StatusCallback statusCallback) throws RemoteException;

    @Deprecated
    void requestLastLocation(LastLocationRequest lastLocationRequest, ILocationStatusCallback callback) throws RemoteException;

    @Deprecated
    void requestLocationSettings(zzdf settingsRequest) throws RemoteException;

    void requestLocationUpdates(zzdb updateRequest, LocationRequest locationRequest, StatusCallback statusCallback) throws RemoteException;
}
