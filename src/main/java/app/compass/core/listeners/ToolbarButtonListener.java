/*
 * Click listener that calls b on the compass activity's locationPermissions for any click, so that
 * field must be set before a click arrives.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class ToolbarButtonListener implements View.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(View view) {
        activity.locationPermissions.b();
    }

    public ToolbarButtonListener(CompassActivity activity) {
        this.activity = activity;
    }
}
