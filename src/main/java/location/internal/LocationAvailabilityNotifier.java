/*
 * Notifier that passes a LocationAvailability to a listener through onLocationAvailability. The
 * listener must be a LocationUpdateCallback, or the cast throws ClassCastException. A failed
 * notification is ignored.
 */
package location.internal;

import com.google.android.gms.location.LocationAvailability;

import common.api.internal.ListenerWrapper;
import fused.LocationUpdateCallback;

public final class LocationAvailabilityNotifier implements ListenerWrapper.Notifier {
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdateCallback) listener).onLocationAvailability(this.availability);
    }

    @Override
    public final void onNotifyFailed() {
    }
}
