/*
 * Launches CompassActivity when a compass mode row is tapped, passing the tapped item's label
 * under the "compass_selection" extra.
 */
package app.compass.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import app.compass.core.ActivityHolder;
import app.compass.core.items.CompassItem;

import k.i.b.k.i_2;

public final class CompassModeClickListener implements View.OnClickListener {
    public final CompassItem item;

    public final CompassModeAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The adapter's callback must be an ActivityHolder; its activity is the context for both
        // i_2.k1 and the Intent.
        Activity activity = ((ActivityHolder) adapter.listener).activity;
        i_2.k1(activity);
        Intent intent = new Intent(activity, CompassActivity.class);
        intent.putExtra("compass_selection", item.label);
        activity.startActivity(intent);
    }

    public CompassModeClickListener(CompassModeAdapter adapter, CompassItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
