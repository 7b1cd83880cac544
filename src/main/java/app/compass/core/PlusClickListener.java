/*
 * Holds the MainActivity and, on each click, starts the forecast activity from it with an explicit
 * intent.
 */
package app.compass.core;

import android.content.Intent;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.ForcastActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * The home screen's Plus button: opens the forecast screen.
 */
public class PlusClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PlusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is named by class, so it must be declared in the app manifest.
        activity.startActivity(new Intent(activity, ForcastActivity.class));
    }
}
