package app.compass.core.directions;

import android.content.Context;

/**
 * Direction names for the compass label: {@link #DEGREES} in ascending order and {@link #NAMES}
 * aligned with them, from north round to north again, so a heading is named after the nearest
 * entry.
 */
public class CompassDirections {
    public static final int[] DEGREES = {0, 45, 90, 135, 180, 225, 270, 315, 360};
    public static final String[] NAMES = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};

    public CompassDirections(Context context) {
    }
}
