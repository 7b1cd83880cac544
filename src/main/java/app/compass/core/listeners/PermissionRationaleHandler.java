package app.compass.core.listeners;

import com.zipoapps.permissions.PermissionRequester;

/**
 * Shared stateless instance. The requester must be a PermissionRequester or the cast throws.
 */
public final class PermissionRationaleHandler implements k.j.c.n_2.c {

    public static final PermissionRationaleHandler INSTANCE = new PermissionRationaleHandler();

    @Override
    public final void a(Object requester) {
        ((PermissionRequester) requester).d(2131886443, 2131886213, 2131886441);
    }
}
