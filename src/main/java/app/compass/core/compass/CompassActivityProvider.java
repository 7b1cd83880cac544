package app.compass.core.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.compass.core.sensor.CompassSensor;

/**
 * Sensor listener of the compass screen: keeps the latest accelerometer and magnetometer readings
 * and, once it has both, turns them into an azimuth that it hands to {@link #listener}. The
 * activity registers and unregisters it for {@link #accelerometerSensor} and {@link #magneticSensor}.
 */
public class CompassActivityProvider implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor accelerometerSensor;
    public final Sensor magneticSensor;
    public CompassSensor.CompassListener listener;

    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public CompassActivityProvider(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // getRotationMatrix fails (free fall, or a field parallel to gravity): no heading then.
        if (!hasGravity || !hasGeomagnetic
                || !SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotationMatrix, orientation);
        // orientation[0] is the azimuth in radians, -pi to pi. Normalised in float so that a tiny
        // negative angle cannot round up to 360.
        float degrees = (float) Math.toDegrees(orientation[0]);
        float azimuth = (degrees + 360f) % 360f;
        listener.onAzimuthChanged(azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
