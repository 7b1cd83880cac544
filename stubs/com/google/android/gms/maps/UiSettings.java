/** Stand-in for Google Maps' UiSettings: keeps whether the map's compass is shown. */
package com.google.android.gms.maps;

public final class UiSettings {
    // The map's compass is on until turned off, as in Google Maps.
    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
