/**
 * Stand-in for the permission library's wrapper around the app's n_2.a callback: a
 * MultiplePermissionsRequester's rationale callback (g), given the permissions to explain.
 */
package k.j.c;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.List;

public final class i_2 {
    private final n_2.a callback;

    public i_2(n_2.a callback) {
        this.callback = callback;
    }

    public void a(MultiplePermissionsRequester requester, List<String> deniedPermissions) {
        callback.a(requester, deniedPermissions);
    }
}
