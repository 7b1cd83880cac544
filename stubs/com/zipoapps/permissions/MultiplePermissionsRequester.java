/**
 * Stand-in for the permission library's multiple-permissions requester: checks and requests a
 * set of permissions through the platform and reports to the app's callbacks.
 */
package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k.j.c.n_2;

public class MultiplePermissionsRequester extends BasePermissionRequester {
    /** All granted. */
    public k.j.c.g e;
    /** Some denied, all may be asked again: gets the platform's results. */
    public k.j.c.f f;
    /** Some to be explained before asking: gets those permissions. */
    public k.j.c.i_2 g;
    /** Some denied for good: gets the denied ones and those denied for good. */
    public k.j.c.h_2 h;

    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;

    /** Registers the platform request, so it must be built before the activity is started. */
    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        super(activity);
        this.permissions = permissions;
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /**
     * All held: the granted callback; any missing one the platform says to explain first: the
     * rationale callback; otherwise the platform's request for all of them.
     */
    public void b() {
        List<String> toExplain = new ArrayList<>();
        boolean allHeld = true;
        for (String permission : permissions) {
            if (!n_2.a(activity, permission)) {
                allHeld = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    toExplain.add(permission);
                }
            }
        }
        if (allHeld) {
            e.a(this);
        } else if (!toExplain.isEmpty()) {
            g.a(this, toExplain);
        } else {
            launch();
        }
    }

    @Override
    protected void launch() {
        launcher.launch(permissions);
    }

    /** A denied permission without a rationale to show is denied for good. */
    private void onResult(Map<String, Boolean> results) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForGood = new ArrayList<>();
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(results.get(permission))) {
                denied.add(permission);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForGood.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            e.a(this);
        } else if (!deniedForGood.isEmpty()) {
            h.a(this, denied, deniedForGood);
        } else {
            f.a(this, results);
        }
    }
}
