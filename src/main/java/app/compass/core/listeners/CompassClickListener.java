/*
 * Click listener that treats any click as a back action by calling the compass activity's
 * onBackPressedAction directly, without going through the back dispatcher.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class CompassClickListener implements View.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressedAction();
    }

    public CompassClickListener(CompassActivity activity) {
        this.activity = activity;
    }
}
