/*
 * Applies one heading reading to the compass screen after CompassActivityHolder posts it to the UI
 * thread: it picks the direction name nearest the truncated heading, shows degrees and name in the
 * digital text, then animates the compass images. With qibla enabled, the secondary image turns to
 * the heading and the main image is offset by the great-circle bearing from the stored location to
 * the Kaaba. The activity's azimuth field is shared between runs: each run reads it as a start
 * angle and overwrites it with the new bearing.
 */
package app.compass.core.listeners;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.compass.core.directions.CompassDirections;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import io.paperdb.Paper;

import java.util.Objects;

public class CompassRotationUpdater implements Runnable {

    public final CompassActivityHolder holder;
    public final float bearing;

    @Override
    public void run() {
        CompassActivity activity = holder.activity;
        // Throws NullPointerException before any view changes if the activity has no orientation
        // helper.
        Objects.requireNonNull(activity.orientationHelper);
        // The cast truncates toward zero, so 359.7 becomes 359 for both the search and the text.
        int degree = (int) bearing;

        // Binary search for the direction label nearest to the heading
        int[] directions = CompassDirections.DEGREES;
        // Assumes DEGREES is ascending and NAMES is in the same order; a heading below the first
        // entry picks the first, one past the last picks the last, with no wrap back to the first.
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
                // Between two entries the nearer wins and a tie goes to the higher: with
                // neighbours 0 and 45, a degree of 22 keeps 0 and 23 moves to 45.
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

        activity.digitalText.setText(degree + "\u00b0 " + CompassDirections.NAMES[index]);

        if (activity.qiblaEnabled) {
            // Angles are negated so the image turns against the heading. A pivot at half the
            // view's own size puts it at the view's centre. Starting from the previous azimuth
            // keeps the turn continuous.
            RotateAnimation secondaryAnimation = new RotateAnimation(-activity.azimuth, -bearing, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            activity.azimuth = bearing;
            secondaryAnimation.setDuration(500L);
            secondaryAnimation.setRepeatCount(0);
            secondaryAnimation.setFillAfter(true);
            activity.secondaryCompassImage.startAnimation(secondaryAnimation);

            // Missing keys read as 0.0, so with no stored location the bearing is taken from
            // latitude 0, longitude 0, which gives about 58.5 degrees.
            double longitude = Paper.book().read("longitude", 0.0).doubleValue();
            double latitude = Paper.book().read("latitude", 0.0).doubleValue();

            // Initial bearing from the stored location to the Kaaba
            double kaabaLatitude = 21.422507;
            double kaabaLongitude = 39.826209;
            double kaabaLatRad = Math.toRadians(kaabaLatitude);
            double latRad = Math.toRadians(latitude);
            double dlon = Math.toRadians(kaabaLongitude - longitude);

            // y and x are the east and north parts of the start direction, so atan2(y, x) is
            // measured clockwise from north.
            double y = Math.sin(dlon) * Math.cos(kaabaLatRad);
            double x = Math.cos(latRad) * Math.sin(kaabaLatRad) - Math.sin(latRad) * Math.cos(kaabaLatRad) * Math.cos(dlon);
            // atan2 gives -180 to 180; adding 360 and taking the remainder maps that to 0 up to
            // under 360, so -90 becomes 270.
            float rotationAngle = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);

            RotateAnimation qiblaAnimation = new RotateAnimation(-activity.azimuth + rotationAngle, -bearing + rotationAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            activity.azimuth = bearing;
            qiblaAnimation.setDuration(500L);
            qiblaAnimation.setRepeatCount(0);
            qiblaAnimation.setFillAfter(true);
            activity.mainCompassImage.startAnimation(qiblaAnimation);
        } else {
            // Without qibla mode only the main image turns, with the same timing and fill as the
            // qibla branch.
            RotateAnimation compassAnimation = new RotateAnimation(-activity.azimuth, -bearing, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            activity.azimuth = bearing;
            compassAnimation.setDuration(500L);
            compassAnimation.setRepeatCount(0);
            compassAnimation.setFillAfter(true);
            activity.mainCompassImage.startAnimation(compassAnimation);
        }
    }

    public CompassRotationUpdater(CompassActivityHolder holder, float bearing) {
        this.holder = holder;
        this.bearing = bearing;
    }
}
