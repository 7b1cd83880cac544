/*
 * Stateless shared handler that casts its first argument to MultiplePermissionsRequester and
 * passes d the title, permission-rationale message and grant-permission string resources; the
 * second argument is ignored.
 */
package app.compass.core.listeners;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class StorageRationaleHandler implements k.j.c.n_2.a {

    public static final StorageRationaleHandler INSTANCE = new StorageRationaleHandler();

    @Override
    public final void a(Object requester, Object result) {
        ((MultiplePermissionsRequester) requester).d(R.string.permission_required_title, R.string.permission_rationale_message, R.string.grant_permission);
    }
}
