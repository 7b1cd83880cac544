/*
 * Click listener on the weather detail screen that calls l1 with the activity and the fixed string
 * "weather-details-toolbar-remove-ads"; only the string differs from the compass and forecast
 * versions.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;

public final class WeatherRemoveAdsListener implements View.OnClickListener {

    public final LiveWeatherDetailActivty activity;

    @Override
    public final void onClick(View view) {
        k.i.b.k.i_2.l1(activity, "weather-details-toolbar-remove-ads");
    }

    public WeatherRemoveAdsListener(LiveWeatherDetailActivty activity) {
        this.activity = activity;
    }
}
