/*
 * Click listener on the compass screen that calls l1 with the activity and the fixed string
 * "compass-toolbar-remove-ads", the call the forecast and weather screens make with their own
 * strings.
 */
package app.compass.core.listeners;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class RemoveAdsClickListener implements View.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(View view) {
        k.i.b.k.i_2.l1(activity, "compass-toolbar-remove-ads");
    }

    public RemoveAdsClickListener(CompassActivity activity) {
        this.activity = activity;
    }
}
