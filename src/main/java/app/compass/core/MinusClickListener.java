/*
 * Holds the MainActivity and, on each click, starts the weather details activity from it with an
 * explicit intent.
 */
package app.compass.core;

import android.content.Intent;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;
import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * The home screen's Minus button: opens the weather details screen.
 */
public class MinusClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MinusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts the screen by class name, so that activity must be declared in the app manifest
        // or startActivity throws.
        activity.startActivity(new Intent(activity, LiveWeatherDetailActivty.class));
    }
}
