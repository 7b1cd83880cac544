/**
 * Stand-in for the permission library's wrapper around the app's n_2.a callback: a
 * MultiplePermissionsRequester's denied callback (f), given the platform's results by permission.
 */
package k.j.c;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Map;

public final class f {
    private final n_2.a callback;

    public f(n_2.a callback) {
        this.callback = callback;
    }

    public void a(MultiplePermissionsRequester requester, Map<String, Boolean> results) {
        callback.a(requester, results);
    }
}
