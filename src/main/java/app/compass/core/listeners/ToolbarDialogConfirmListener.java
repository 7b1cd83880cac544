/*
 * Dialog button listener that calls b on the compass activity's locationPermissions, the same call
 * ToolbarButtonListener makes on a view click; the dialog and button index are ignored.
 */
package app.compass.core.listeners;

import android.content.DialogInterface;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class ToolbarDialogConfirmListener implements DialogInterface.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        activity.locationPermissions.b();
    }

    public ToolbarDialogConfirmListener(CompassActivity activity) {
        this.activity = activity;
    }
}
