/*
 * Stateless shared handler that casts its first argument to PermissionRequester and passes c the
 * title, camera-permission message, open-settings and cancel string resources; the second argument
 * is ignored.
 */
package app.compass.core.listeners;

import com.zipoapps.permissions.PermissionRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class ExtraPermissionHandler implements k.j.c.n_2.a {

    public static final ExtraPermissionHandler INSTANCE = new ExtraPermissionHandler();

    @Override
    public final void a(Object requester, Object param) {
        ((PermissionRequester) requester).c(R.string.permission_required_title, R.string.camera_permission_message, R.string.open_settings, R.string.cancel);
    }
}
