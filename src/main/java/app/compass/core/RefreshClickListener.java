package app.compass.core;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * The home screen's refresh button: fetches the location and the weather again when location
 * permission is held, and asks for the permission otherwise, as MainActivity.a(w) does.
 */
public class RefreshClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.hasLocationPermission()) {
            activity.requestLocation();
        } else {
            activity.requestPermission();
        }
    }
}
