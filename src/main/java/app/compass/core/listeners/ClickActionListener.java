/*
 * Click listener that opens the compass picker on the compass activity for any click, whichever
 * view was clicked.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class ClickActionListener implements View.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showCompassPicker();
    }

    public ClickActionListener(CompassActivity activity) {
        this.activity = activity;
    }
}
