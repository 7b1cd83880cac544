/*
 * Handler that ignores its requester and, when the compass activity has a location client, asks
 * for the last known location and passes the result to LocationSuccessListener, registered against
 * the activity.
 */
package app.compass.core.listeners;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class LocationPermissionHandler implements k.j.c.n_2.c {

    public final CompassActivity activity;

    @Override
    public final void a(Object requester) {
        if (activity.locationClient != null) {
            activity.locationClient.getLastLocation().addOnSuccessListener(activity, new LocationSuccessListener(activity));
        }
    }

    public LocationPermissionHandler(CompassActivity activity) {
        this.activity = activity;
    }
}
