/*
 * Handles the last-known-location result: a non-null location updates the stored altitude when it
 * carries one and refreshes the display, while a null result starts a fresh location request whose
 * result goes to AltitudeSaveListener.
 */
package app.compass.core.listeners;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import io.paperdb.Paper;


public final class LocationSuccessListener implements OnSuccessListener {

    public final CompassActivity activity;

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            if (location.hasAltitude()) {
                Paper.book().write("altitude", String.valueOf((int) location.getAltitude()));
            }
            // Runs even without altitude, so the display falls back to whatever altitude was
            // stored earlier.
            activity.updateAltitude();
        } else {
            // No cached location: request a fresh one
            activity.locationClient.getCurrentLocation(102, null).addOnSuccessListener(activity, new AltitudeSaveListener(activity));
        }
    }

    public LocationSuccessListener(CompassActivity activity) {
        this.activity = activity;
    }
}
