package app.compass.core.listeners;

import com.zipoapps.permissions.PermissionRequester;

public final class ExtraPermissionHandler implements k.j.c.n_2.a {

    public static final ExtraPermissionHandler INSTANCE = new ExtraPermissionHandler();

    /**
     * Shared stateless instance. The requester must be a PermissionRequester, and the second
     * argument is ignored.
     */
    @Override
    public final void a(Object requester, Object param) {
        ((PermissionRequester) requester).c(2131886443, 2131886213, 2131886437, 2131886438);
    }
}
