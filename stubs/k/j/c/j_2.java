/**
 * Stand-in for the permission library's wrapper around the app's n_2.c callback: a
 * PermissionRequester's denied callback (f).
 */
package k.j.c;

import com.zipoapps.permissions.PermissionRequester;

public final class j_2 {
    private final n_2.c callback;

    public j_2(n_2.c callback) {
        this.callback = callback;
    }

    public void a(PermissionRequester requester) {
        callback.a(requester);
    }
}
