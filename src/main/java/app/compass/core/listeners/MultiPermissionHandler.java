/*
 * Three-argument handler that casts its first argument to MultiplePermissionsRequester and passes
 * c the title, permission-rationale message, open-settings and cancel string resources; the other
 * two arguments are ignored.
 */
package app.compass.core.listeners;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class MultiPermissionHandler implements k.j.c.n_2.b {

    public final CompassActivity activity;

    @Override
    public final void a(Object requester, Object map, Object param) {
        ((MultiplePermissionsRequester) requester).c(R.string.permission_required_title, R.string.permission_rationale_message, R.string.open_settings, R.string.cancel);
    }

    public MultiPermissionHandler(CompassActivity activity) {
        this.activity = activity;
    }
}
