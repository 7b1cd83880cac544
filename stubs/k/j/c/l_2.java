/**
 * Stand-in for the permission library's wrapper around the app's n_2.a callback: a
 * PermissionRequester's denied-for-good callback (h), given the permission.
 */
package k.j.c;

import com.zipoapps.permissions.PermissionRequester;

public final class l_2 {
    private final n_2.a callback;

    public l_2(n_2.a callback) {
        this.callback = callback;
    }

    public void a(PermissionRequester requester, String permission) {
        callback.a(requester, permission);
    }
}
