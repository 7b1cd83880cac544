package app.compass.core.sensor;

/**
 * Holds the callback through which the compass sensor listener reports each new heading.
 */
public class CompassSensor {

    /** Receives the heading in degrees, 0 (north) up to but not including 360, clockwise. */
    public interface CompassListener {
        void onAzimuthChanged(float azimuth);
    }
}
