package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ApiCall;

/**
 * Runner of getLastLocation. One instance and one request, for the last fix of any age, serve
 * every call.
 */
public final class LastLocationCall implements ApiCall.Runner<LocationClientImpl, Location> {
    public static final LastLocationCall INSTANCE = new LastLocationCall();
    private static final LastLocationRequest REQUEST = new LastLocationRequest();

    private LastLocationCall() {
    }

    @Override
    public final void run(LocationClientImpl client, TaskCompletionSource<Location> source) throws RemoteException {
        client.getLastLocation(REQUEST, source);
    }
}
