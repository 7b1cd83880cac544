/**
 * Stand-in for the permission library's wrapper around the app's n_2.c callback: a
 * MultiplePermissionsRequester's granted callback (e).
 */
package k.j.c;

import com.zipoapps.permissions.MultiplePermissionsRequester;

public final class g {
    private final n_2.c callback;

    public g(n_2.c callback) {
        this.callback = callback;
    }

    public void a(MultiplePermissionsRequester requester) {
        callback.a(requester);
    }
}
