/**
 * Stand-in for the permission library's wrapper around the app's n_2.b callback: a
 * MultiplePermissionsRequester's denied-for-good callback (h), given the denied permissions and
 * those denied for good.
 */
package k.j.c;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.List;

public final class h_2 {
    private final n_2.b callback;

    public h_2(n_2.b callback) {
        this.callback = callback;
    }

    public void a(MultiplePermissionsRequester requester, List<String> deniedPermissions,
                  List<String> deniedPermanentlyPermissions) {
        callback.a(requester, deniedPermissions, deniedPermanentlyPermissions);
    }
}
