/**
 * Stand-in for Google Play services' fused location service, which on a phone is a separate
 * program that apps bind to (action com.google.android.location.internal.GoogleLocationManagerService.START,
 * package com.google.android.gms). This is the binder that binding to it gives. It answers from
 * Android's LocationManager: the last location is the last known fix of the GPS provider, else of
 * the network provider; the current location is the GPS provider's current fix, a recent one or
 * the next to come. With no fix it answers success with no location, as the real service does. Answers go
 * through the callback's binder as transaction 1: the interface descriptor, a Status and a
 * Location, both written as typed objects. Location updates and settings are not offered.
 */
package com.google.android.gms.location.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;

import common.api.internal.StatusCallback;
import common.internal.CancelToken;
import location.internal.ILocationService;
import location.internal.ILocationStatusCallback;

import java.util.concurrent.Executor;

public final class FusedLocationService extends Binder implements ILocationService {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private static final String CALLBACK_DESCRIPTOR = "com.google.android.gms.location.internal.ILocationStatusCallback";

    private final LocationManager locationManager;
    private final Executor executor;

    public FusedLocationService(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.executor = context.getMainExecutor();
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Asks LocationManager for the GPS provider's current fix; the returned token calls the
     * request off.
     */
    @Override
    public CancelToken getCurrentLocation(CurrentLocationRequest currentLocationRequest, ILocationStatusCallback callback) {
        CancellationSignal signal = new CancellationSignal();
        this.locationManager.getCurrentLocation(LocationManager.GPS_PROVIDER, signal, this.executor, fix -> {
            try {
                answer(callback, fix);
            } catch (RemoteException e) {
                // The caller is gone: nobody is left to answer.
            }
        });
        return new PendingRequest(signal);
    }

    @Override
    public Location getLastLocationDeprecated() {
        return lastKnownFix();
    }

    @Override
    public void requestLastLocation(LastLocationRequest lastLocationRequest, ILocationStatusCallback callback) throws RemoteException {
        answer(callback, lastKnownFix());
    }

    @Override
    public void requestLocationUpdates(zzdb updateRequest, LocationRequest locationRequest, StatusCallback statusCallback) {
        throw new UnsupportedOperationException("Location updates are not offered by this stand-in");
    }

    @Override
    public void removeLocationUpdates(zzdb updateRequest, StatusCallback statusCallback) {
        throw new UnsupportedOperationException("Location updates are not offered by this stand-in");
    }

    @Override
    public void requestLocationSettings(zzdf settingsRequest) {
        throw new UnsupportedOperationException("Location settings are not offered by this stand-in");
    }

    private Location lastKnownFix() {
        Location fix = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return fix != null ? fix : this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    private static void answer(ILocationStatusCallback callback, Location location) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            data.writeTypedObject(Status.RESULT_SUCCESS, 0);
            data.writeTypedObject(location, 0);
            callback.asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * The token of a current-location request: cancelling it calls the request off.
     */
    private static final class PendingRequest extends ICancelToken.Stub implements CancelToken {
        private final CancellationSignal signal;

        PendingRequest(CancellationSignal signal) {
            this.signal = signal;
        }

        @Override
        public void cancel() {
            signal.cancel();
        }
    }
}
