/*
 * Keeps a reference to the compass activity as a CompassSelectionCallback and adds no methods of
 * its own.
 */
package app.compass.core.listeners;

import app.compass.adapters.CompassSelectionAdapter.CompassSelectionCallback;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

public final class CompassRefHolder implements CompassSelectionCallback {

    public final CompassActivity activity;

    public CompassRefHolder(CompassActivity activity) {
        this.activity = activity;
    }
}
