/*
 * Two-argument handler that ignores both arguments and shows a short permission-denied toast with
 * the compass activity as context, the same message DialogToastListener shows from a dialog
 * button.
 */
package app.compass.core.listeners;

import android.widget.Toast;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class PermissionToastHandler implements k.j.c.n_2.a {

    public final CompassActivity activity;

    @Override
    public final void a(Object requester, Object result) {
        Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public PermissionToastHandler(CompassActivity activity) {
        this.activity = activity;
    }
}
