/**
 * Stand-in for Google Play services' LocationResult: the fixes of one location update, oldest
 * first.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * The newest fix, or null when there is none.
     */
    public Location getLastLocation() {
        return this.locations.isEmpty() ? null : this.locations.get(this.locations.size() - 1);
    }
}
