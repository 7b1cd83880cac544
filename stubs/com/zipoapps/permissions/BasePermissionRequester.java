/**
 * Stand-in for the permission library's base requester: holds the activity, launches the
 * platform's permission request (registered by the subclass when it is built) and shows the
 * rationale and settings dialogs with the app's strings.
 */
package com.zipoapps.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BasePermissionRequester {
    public final AppCompatActivity activity;

    protected BasePermissionRequester(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Launches the platform's permission request; its result reaches the subclass. */
    protected abstract void launch();

    /**
     * Dialog sending the user to the app's settings screen: the positive button opens it, the
     * negative one only closes the dialog.
     */
    public final void c(int title, int message, int positive, int negative) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(negative, null)
                .show();
    }

    /** Rationale dialog whose button asks for the permission again. */
    public final void d(int title, int message, int button) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> launch())
                .show();
    }
}
