/*
 * Bridges compass sensor readings to the compass screen: each reported azimuth becomes a
 * CompassRotationUpdater, which reaches the activity's views and stored azimuth through this
 * holder's activity field.
 */
package app.compass.core.listeners;

import app.compass.core.sensor.CompassSensor;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public class CompassActivityHolder implements CompassSensor.CompassListener {
    public final CompassActivity activity;

    public CompassActivityHolder(CompassActivity activity) {
        this.activity = activity;
    }

    /** Applies the heading on the UI thread. */
    @Override
    public void onAzimuthChanged(float azimuth) {
        activity.runOnUiThread(new CompassRotationUpdater(this, azimuth));
    }
}
