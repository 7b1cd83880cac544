package app.compass.core;

import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

public final class RemoveAdClickListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Opens the premium offering with the home toolbar's own source string.
     */
    @Override
    public final void onClick(View view) {
        k.i.b.k.i_2.l1(activity, "main-toolbar-remove-ads");
    }

    public RemoveAdClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
