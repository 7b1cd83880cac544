package location.internal;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ListenerWrapper;
import common.internal.CancelToken;

/**
 * The location client on a connected service. Each request carries a LocationStatusTaskCallback,
 * through which the service's answer completes the task.
 */
public final class LocationClientImpl extends LocationServiceClient {
    public LocationClientImpl(Context context) {
        super(context);
    }

    public final void getLastLocation(LastLocationRequest request, TaskCompletionSource<Location> source) throws RemoteException {
        getService().requestLastLocation(request, new LocationStatusTaskCallback(source));
    }

    /**
     * Cancelling token calls off the request through the CancelToken that the service returns.
     */
    public final void getCurrentLocation(CurrentLocationRequest request, CancellationToken token, TaskCompletionSource<Location> source) throws RemoteException {
        CancelToken cancelToken = getService().getCurrentLocation(request, new LocationStatusTaskCallback(source));
        if (token != null) {
            token.onCanceledRequested(new CancelTokenListener(cancelToken));
        }
    }

    /**
     * This client registers no update listeners, so there is never one under key: the task gets
     * false, and the service is not called.
     */
    public final void removeListener(ListenerWrapper.Key key, boolean callService, TaskCompletionSource source) throws RemoteException {
        source.trySetResult(Boolean.FALSE);
    }
}
