package app.compass.core.listeners;

import com.zipoapps.permissions.MultiplePermissionsRequester;

/**
 * Shared stateless instance. The requester must be a MultiplePermissionsRequester, and the result
 * argument is ignored.
 */
public final class StorageRationaleHandler implements k.j.c.n_2.a {

    public static final StorageRationaleHandler INSTANCE = new StorageRationaleHandler();

    @Override
    public final void a(Object requester, Object result) {
        ((MultiplePermissionsRequester) requester).d(2131886443, 2131886115, 2131886441);
    }
}
