package app.compass.core.listeners;

import android.view.animation.RotateAnimation;
import android.widget.TextView;

import app.compass.core.directions.CompassDirections;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.Objects;

/**
 * Applies one bearing reading: sets the degree label and rotates the compass image or images,
 * starting from the activity's last azimuth.
 */
public class CompassRotationUpdater implements Runnable {

    public final CompassActivityHolder holder;
    public final float bearing;

    @Override
    public void run() {
        CompassActivity activity = holder.activity;
        TextView textView = activity.digitalText;
        // Throws NullPointerException when orientationHelper is unset, before the label or any
        // image changes.
        Objects.requireNonNull(activity.orientationHelper);
        // The cast truncates toward zero, so 359.9 is shown as 359.
        int degree = (int) bearing;

        // Binary search for the direction label nearest to the heading
        int[] directions = CompassDirections.DEGREES;
        // DEGREES must be sorted ascending, and NAMES must line up with it index for index. An
        // exact tie between two neighbours picks the higher entry. Headings below the first entry
        // get index 0, and headings above the last get the last index.
        int lowerBound = 0;
        int upperBound = directions.length;
        int index = 0;

        while (lowerBound < upperBound) {
            index = (lowerBound + upperBound) / 2;
            if (degree < directions[index]) {
                if (index <= 0 || degree <= directions[index - 1]) {
                    upperBound = index;
                    continue;
                }
                if (degree - directions[index - 1] < directions[index] - degree) {
                    --index;
                }
                break;
            }
            if (index >= directions.length - 1 || degree >= directions[index + 1]) {
                lowerBound = index + 1;
            } else {
                if (degree - directions[index] >= directions[index + 1] - degree) {
                    ++index;
                }
                break;
            }
        }

        String degreeString = degree + "\u00b0 " + CompassDirections.NAMES[index];
        textView.setText(degreeString);

        if (activity.qiblaEnabled) {
            // Angles are negated so the image turns against the heading. Pivot type 1 with 0.5
            // puts the pivot at the view's centre. Starting from the previous azimuth keeps the
            // turn continuous.
            RotateAnimation rotateAnimation = new RotateAnimation(-activity.azimuth, -bearing, 1, 0.5f, 1, 0.5f);
            // This is set before the main-image animation below, so that animation's start angle
            // already uses the new bearing.
            activity.azimuth = bearing;
            rotateAnimation.setDuration(500L);
            rotateAnimation.setRepeatCount(0);
            // Fill-after keeps the image at its end angle once the 500 ms animation finishes.
            rotateAnimation.setFillAfter(true);
            activity.secondaryCompassImage.startAnimation(rotateAnimation);

            Book book = Paper.book();
            // Reads default to 0.0 when nothing is stored, which measures the bearing from
            // latitude 0, longitude 0.
            double longitude = book.read("longitude", 0.0).doubleValue();
            Book book2 = Paper.book();
            double latitude = book2.read("latitude", 0.0).doubleValue();

            // Initial bearing from the stored location to the Kaaba
            double kaabaLatitude = 21.422507;
            double kaabaLongitude = 39.826209;
            double kaabaLatRad = Math.toRadians(kaabaLatitude);
            double latRad = Math.toRadians(latitude);
            double dlon = Math.toRadians(kaabaLongitude - longitude);

            double y = Math.sin(dlon) * Math.cos(kaabaLatRad);
            double x = Math.cos(latRad) * Math.sin(kaabaLatRad) - Math.sin(latRad) * Math.cos(kaabaLatRad) * Math.cos(dlon);
            // atan2 returns (-180, 180]. Adding 360 and then taking mod 360 maps this to [0, 360),
            // so -90 becomes 270. From 0,0 the result is about 58.5.
            float rotationAngle = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);

            RotateAnimation rotateAnimation2 = new RotateAnimation(-activity.azimuth + rotationAngle, -bearing + rotationAngle, 1, 0.5f, 1, 0.5f);
            activity.azimuth = bearing;
            rotateAnimation2.setDuration(500L);
            rotateAnimation2.setRepeatCount(0);
            rotateAnimation2.setFillAfter(true);
            activity.mainCompassImage.startAnimation(rotateAnimation2);
        } else {
            RotateAnimation rotateAnimation3 = new RotateAnimation(-activity.azimuth, -bearing, 1, 0.5f, 1, 0.5f);
            activity.azimuth = bearing;
            rotateAnimation3.setDuration(500L);
            rotateAnimation3.setRepeatCount(0);
            rotateAnimation3.setFillAfter(true);
            activity.mainCompassImage.startAnimation(rotateAnimation3);
        }
    }

    public CompassRotationUpdater(CompassActivityHolder holder, float bearing) {
        this.holder = holder;
        this.bearing = bearing;
    }
}
