/*
 * One-shot callback for a current-location query. The first LocationResult it receives completes
 * the task with that result's last location. It then removes itself from the client under the
 * "GetCurrentLocation" listener type.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ListenerWrapper;
import fused.LocationUpdateCallback;
import support.ApiUtils;

public final class CurrentLocationCallback extends LocationUpdateCallback {
    public final LocationClientImpl client;
    public final TaskCompletionSource source;

    public CurrentLocationCallback(LocationClientImpl locationClientImpl, TaskCompletionSource taskCompletionSource) {
        this.client = locationClientImpl;
        this.source = taskCompletionSource;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult leaves the task unchanged if it is already complete, so a late second
        // result or a canceled task does not throw here.
        this.source.trySetResult(locationResult.getLastLocation());
        try {
            ApiUtils.checkNotNull(this, "Listener must not be null");
            ApiUtils.checkNotNull("GetCurrentLocation", "Listener type must not be null");
            ApiUtils.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // The lookup key is this instance plus the "GetCurrentLocation" type. The removal's
            // own TaskCompletionSource is never read. A RemoteException is dropped because the
            // location has already been delivered.
            this.client.removeListener(new ListenerWrapper.Key<>(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}
