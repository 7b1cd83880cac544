/**
 * Stand-in for the permission library's wrapper around the app's n_2.c callback: a
 * PermissionRequester's rationale callback (g).
 */
package k.j.c;

import com.zipoapps.permissions.PermissionRequester;

public final class m_2 {
    private final n_2.c callback;

    public m_2(n_2.c callback) {
        this.callback = callback;
    }

    public void a(PermissionRequester requester) {
        callback.a(requester);
    }
}
