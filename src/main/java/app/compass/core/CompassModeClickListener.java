package app.compass.core;

import app.compass.adapters.CompassModeAdapter;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * The home grid's adapter callback. The adapter's row listener casts it to ActivityHolder to reach
 * the activity that opens the chosen mode.
 */
public final class CompassModeClickListener extends ActivityHolder implements CompassModeAdapter.CompassModeCallback {
    public CompassModeClickListener(MainActivity activity) {
        super(activity);
    }
}
