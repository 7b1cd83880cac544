/*
 * Touch listener that opens the compass picker only when the touch lifts, ignoring other actions.
 */
package app.compass.core.listeners;

import android.view.MotionEvent;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class TouchUpListener implements View.OnTouchListener {

    public final CompassActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.showCompassPicker();
        }
        // Returning true on the down event keeps the view receiving the gesture, so the up event
        // arrives.
        return true;
    }

    public TouchUpListener(CompassActivity activity) {
        this.activity = activity;
    }
}
