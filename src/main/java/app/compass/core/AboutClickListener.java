/*
 * Shows an about dialog on click, built on the MainActivity passed in, with the app name as title
 * and the installed version name from the package manager in the message.
 */
package app.compass.core;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class AboutClickListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Shows the app's name and version in a dialog.
     */
    @Override
    public final void onClick(View view) {
        // Starts empty so the dialog still opens, with a blank version, when the package lookup
        // throws.
        String version = "";
        try {
            // Flags 0 ask the package manager for the basic package info only.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The OK button has no listener, so pressing it just closes the dialog, as AlertDialog
        // buttons do.
        new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.about_version, version))
                .setPositiveButton(R.string.ok_text, null)
                .show();
    }

    public AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
