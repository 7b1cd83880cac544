/*
 * Click listener that passes the weather detail activity to k1 and then finishes it, the same
 * close sequence ForecastCloseListener runs on the forecast screen.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;

public final class WeatherCloseListener implements View.OnClickListener {

    public final LiveWeatherDetailActivty activity;

    @Override
    public final void onClick(View view) {
        k.i.b.k.i_2.k1(activity);
        activity.finish();
    }

    public WeatherCloseListener(LiveWeatherDetailActivty activity) {
        this.activity = activity;
    }
}
