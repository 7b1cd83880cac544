/*
 * Click listener that calls l1 with the forecast activity and the fixed string
 * "forecast-toolbar-remove-ads"; each screen's listener passes its own string to the same call.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.ForcastActivity;

public final class ForecastRemoveAdsListener implements View.OnClickListener {

    public final ForcastActivity activity;

    @Override
    public final void onClick(View view) {
        k.i.b.k.i_2.l1(activity, "forecast-toolbar-remove-ads");
    }

    public ForecastRemoveAdsListener(ForcastActivity activity) {
        this.activity = activity;
    }
}
