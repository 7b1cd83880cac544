/*
 * Handler that ignores its requester argument and starts the compass activity's camera each time
 * it is invoked.
 */
package app.compass.core.listeners;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class PermissionGrantedHandler implements k.j.c.n_2.c {

    public final CompassActivity activity;

    @Override
    public final void a(Object requester) {
        activity.startCamera();
    }

    public PermissionGrantedHandler(CompassActivity activity) {
        this.activity = activity;
    }
}
