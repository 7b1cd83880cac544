/*
 * Stateless shared handler that casts its argument to PermissionRequester and passes d the title,
 * camera-permission message and grant-permission string resources.
 */
package app.compass.core.listeners;

import com.zipoapps.permissions.PermissionRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class PermissionRationaleHandler implements k.j.c.n_2.c {

    public static final PermissionRationaleHandler INSTANCE = new PermissionRationaleHandler();

    @Override
    public final void a(Object requester) {
        ((PermissionRequester) requester).d(R.string.permission_required_title, R.string.camera_permission_message, R.string.grant_permission);
    }
}
