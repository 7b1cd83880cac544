/*
 * Notifier that delivers a LocationResult to a listener through onLocationResult. The listener
 * must be a LocationUpdateCallback, or the cast throws ClassCastException. A failed notification
 * is ignored.
 */
package location.internal;

import com.google.android.gms.location.LocationResult;

import common.api.internal.ListenerWrapper;
import fused.LocationUpdateCallback;

public final class LocationResultNotifier implements ListenerWrapper.Notifier {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdateCallback) listener).onLocationResult(this.result);
    }

    @Override
    public final void onNotifyFailed() {
    }
}
