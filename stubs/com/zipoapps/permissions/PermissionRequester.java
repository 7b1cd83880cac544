/**
 * Stand-in for the permission library's single-permission requester: checks and requests one
 * permission through the platform and reports to the app's callbacks.
 */
package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import k.j.c.n_2;

public class PermissionRequester extends BasePermissionRequester {
    /** Granted. */
    public k.j.c.k_2 e;
    /** Denied, may be asked again. */
    public k.j.c.j_2 f;
    /** To be explained before asking. */
    public k.j.c.m_2 g;
    /** Denied for good. */
    public k.j.c.l_2 h;

    private final String permission;
    private final ActivityResultLauncher<String> launcher;

    /** Registers the platform request, so it must be built before the activity is started. */
    public PermissionRequester(AppCompatActivity activity, String permission) {
        super(activity);
        this.permission = permission;
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), this::onResult);
    }

    /**
     * Held: the granted callback; the platform says to explain first: the rationale callback;
     * otherwise the platform's request.
     */
    public void b() {
        if (n_2.a(activity, permission)) {
            e.a(this);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            g.a(this);
        } else {
            launch();
        }
    }

    @Override
    protected void launch() {
        launcher.launch(permission);
    }

    /** Denied without a rationale to show means denied for good. */
    private void onResult(Boolean granted) {
        if (granted) {
            e.a(this);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            f.a(this);
        } else {
            h.a(this, permission);
        }
    }
}
