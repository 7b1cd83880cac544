/*
 * One-argument handler that ignores its requester and shows a short toast with the
 * camera-permission message, using the compass activity as context, rather than the denied message
 * PermissionToastHandler shows.
 */
package app.compass.core.listeners;

import android.widget.Toast;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class PermissionToastNotifier implements k.j.c.n_2.c {

    public final CompassActivity activity;

    @Override
    public final void a(Object requester) {
        Toast.makeText(activity, R.string.camera_permission_message, Toast.LENGTH_SHORT).show();
    }

    public PermissionToastNotifier(CompassActivity activity) {
        this.activity = activity;
    }
}
