package app.compass.core.listeners;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class MultiPermissionHandler implements k.j.c.n_2.b {

    public final CompassActivity activity;

    /**
     * Neither the activity nor the map and param arguments are used. The requester must be a
     * MultiplePermissionsRequester.
     */
    @Override
    public final void a(Object requester, Object map, Object param) {
        CompassActivity activity = this.activity;
        ((MultiplePermissionsRequester) requester).c(2131886443, 2131886115, 2131886437, 2131886438);
    }

    public MultiPermissionHandler(CompassActivity activity) {
        this.activity = activity;
    }
}
