package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ApiCall;

/**
 * Runner of getCurrentLocation: asks the connected client for a current location with the
 * request and the caller's cancellation token (null for none).
 */
public final class CurrentLocationCall implements ApiCall.Runner<LocationClientImpl, Location> {
    public final CurrentLocationRequest request;
    public final CancellationToken token;

    public CurrentLocationCall(CurrentLocationRequest currentLocationRequest, CancellationToken cancellationToken) {
        this.request = currentLocationRequest;
        this.token = cancellationToken;
    }

    @Override
    public final void run(LocationClientImpl client, TaskCompletionSource<Location> source) throws RemoteException {
        client.getCurrentLocation(this.request, this.token, source);
    }
}
