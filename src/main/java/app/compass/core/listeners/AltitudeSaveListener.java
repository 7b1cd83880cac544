/*
 * Takes the result of a location request and, only for a non-null location that has altitude,
 * stores that altitude cut to whole metres as a string under the "altitude" Paper key, then asks
 * the compass activity to refresh its altitude display.
 */
package app.compass.core.listeners;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import io.paperdb.Paper;

public final class AltitudeSaveListener implements OnSuccessListener {

    public final CompassActivity activity;

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            if (location.hasAltitude()) {
                Paper.book().write("altitude", String.valueOf((int) location.getAltitude()));
                activity.updateAltitude();
            }
        }
    }

    public AltitudeSaveListener(CompassActivity activity) {
        this.activity = activity;
    }
}
