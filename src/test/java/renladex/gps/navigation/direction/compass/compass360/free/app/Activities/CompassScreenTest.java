/*
 * Drives the compass activity under Robolectric with shadow accelerometer and magnetometer
 * sensors. point feeds readings in, and results are read back from the activity's views, rotation
 * animations and drawable resource ids. open registers both sensors and builds the screen for a
 * mode name taken from NAMES, and check compares one row of MODES with what the screen shows.
 * Permission flows use answer to reply to the last recorded request, and dialog and press to read
 * and click the latest AlertDialog. The screen reads latitude, longitude and altitude from Paper
 * storage, so tests write or delete those keys before opening it.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app.Activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static renladex.gps.navigation.direction.compass.compass360.free.app.R.drawable.*;
import static testsupport.TestSupport.idleUntil;

import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.*;
import android.hardware.camera2.*;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

/** The compass screen: heading, modes, picker, map, camera, altitude and location permission. */
@RunWith(RobolectricTestRunner.class)
public class CompassScreenTest {
    /**
     * Bit flags for column 5 of MODES; check tests each one with a mask, so a row holding 1
     * expects the digital text shown and Qibla off, and a row holding 2 expects the reverse.
     */
    static final int DIGITAL = 1, QIBLA = 2, PREVIEW = 4;
    /**
     * Indexed by the picker position in column 0 of MODES; open appends " Compass", so position 3
     * opens "Qibla Compass".
     */
    static final String[] NAMES = {"Standard", "Digital", "Camera", "Qibla", "Satellite", "Map", "Aviation", "Vintage"};
    // Picker position, images from the extra, then from a pick, flags, map type.
    static final int[][] MODES = {
        {1, digital_compass, digital_secondary_compass, digital_small, digital_big, DIGITAL, 0},
        {3, qibla_compass, lotos_hand, qibla_small, qibla_big, QIBLA, 0},
        {4, satellite_compass, satellite_secondary_compass, map_satellite, satellite_big, 0, 2},
        {5, map_compass, secondary_map, map_small, map_big, 0, 1},
        {0, primary_compass, secondary_compass, standard_small, standard_big, 0, 0},
        {6, aviation_compass, aviation_secondary_compass, aviation_small, aviation_big, 0, 0},
        {7, vintage_compass, classic_secondary_compass, vintage_small, vintage_big, 0, 0}};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's sensor manager; sensors added to it and events sent through it
     * reach the listeners the activity registers.
     */
    final ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
    /**
     * One accelerometer and one magnetometer are shared by every open call in a test, so point can
     * address its events to them.
     */
    final Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
            magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /**
     * Both sensors are added before the activity is built, so they are present while setup runs
     * create, start and resume. The mode name travels in the compass_selection extra.
     */
    CompassActivity open(String mode) {
        sensors.addSensor(gravity);
        sensors.addSensor(magnetic);
        return Robolectric.buildActivity(CompassActivity.class, new Intent()
                .putExtra("compass_selection", mode)).setup().get();
    }

    /**
     * Sends a fixed gravity reading along z, as for a device lying flat, and then the given
     * magnetic field vector. The headings the tests expect come from that pair; for example, (-30,
     * 0, -40) is expected to read 90° E.
     */
    void point(float... field) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0, 0, 9.8f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, field).build());
    }

    /**
     * Returns the start angle minus the end angle of the view's current rotation animation, read
     * from its private fields, so an animation from 0 to -90 gives 90.
     */
    static float turn(ImageView v) {
        float from = ReflectionHelpers.getField(v.getAnimation(), "mFromDegrees");
        return from - (float) ReflectionHelpers.getField(v.getAnimation(), "mToDegrees");
    }

    /**
     * An image view is identified by the resource id its drawable was loaded from, and any other
     * view by its background's id; this is how picker rows with border_selected or border2 are
     * told apart.
     */
    static int res(View v) {
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    /**
     * Replies to the activity's most recent permission request with the same result for every
     * permission in it. Tests pass 0 for granted and -1 for denied, matching PackageManager's
     * constants.
     */
    static void answer(CompassActivity a, int result) {
        var r = shadowOf(a).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** The latest dialog's message and positive button. */
    static String dialog() {
        var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Joins the message and the button text with a bar so that one assertEquals covers both.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText() + "|" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText();
    }

    static AlertDialog press(int button) {
        var dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idles the main looper so that any work the click posts has run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
        // The dialog is returned so a test can later use assertSame to show that no new dialog was
        // opened.
        return dialog;
    }

    static void check(CompassActivity a, int main, int secondary, int flags, int mapType) {
        assertEquals(main, res(a.mainCompassImage));
        assertEquals(secondary, res(a.secondaryCompassImage));
        assertEquals((flags & DIGITAL) != 0, a.digitalText.isShown());
        assertEquals((flags & QIBLA) != 0, a.qiblaEnabled);
        assertEquals((flags & PREVIEW) != 0, a.cameraPreview.isShown());
        // A map type of 0 means the map view must be hidden; the type itself is compared only when
        // it is above 0.
        assertEquals(mapType > 0, a.findViewById(R.id.map).isShown());
        if (mapType > 0) assertEquals(mapType, a.map.getMapType());
    }

    @Test
    public void headingTurnsCompassAndQiblaNeedle() {
        CompassActivity a = open("Digital Compass");
        point(-30, 0, -40);
        // With gravity straight down and a field of (-30, 0, -40), the digital text is expected to
        // read 90° E and the main image's animation to turn by 90.
        assertEquals("90\u00b0 E", a.digitalText.getText().toString());
        assertEquals(90f, turn(a.mainCompassImage), 0.01f);
        // This second field is expected to read 359° N, one degree short of a full turn.
        point(0.26f, 30, -40);
        assertEquals("359\u00b0 N", a.digitalText.getText().toString());

        // The coordinates are written before the second open so that they are in storage when the
        // Qibla screen is set up.
        Paper.book().write("latitude", -6.2088);
        Paper.book().write("longitude", 106.8456);
        a = open("Qibla Compass");
        // At the heading of 90, the needle's end angle is expected to be 295.15 - 90 = 205.15
        // degrees, within 0.05.
        point(-30, 0, -40);
        // The needle rests at Jakarta's published Qibla bearing, measured from the heading.
        assertEquals(295.15f - 90, (float) ReflectionHelpers.getField(a.mainCompassImage.getAnimation(), "mToDegrees"), 0.05f);
        // In Qibla mode the secondary image takes the same heading turn of 90 that the main image
        // took in Digital mode.
        assertEquals(90f, turn(a.secondaryCompassImage), 0.01f);
    }

    @Test
    public void eachModeSetsItsImagesAndViews() {
        // Altitude is deleted, so every mode is expected to show altitude_unavailable; the stored
        // coordinates become the expected map centre.
        Paper.book().delete("altitude");
        Paper.book().write("latitude", 48.85);
        Paper.book().write("longitude", 2.35);
        // MODES has no row for picker position 2, so the camera mode is covered by
        // cameraNeedsPermission instead.
        for (int[] m : MODES) {
            CompassActivity a = open(NAMES[m[0]] + " Compass");
            check(a, m[1], m[2], m[5], m[6]);
            assertEquals(a.getString(R.string.altitude_unavailable), a.altitudeText.getText().toString());
            // Rows with map type 0 have no map to inspect.
            if (m[6] == 0) continue;
            var camera = a.map.getCameraPosition();
            // The map camera must sit on the stored latitude and longitude at zoom 13, compared as
            // one joined string.
            assertEquals("48.85 2.35 13.0", camera.target.latitude + " " + camera.target.longitude + " " + camera.zoom);
            assertFalse(a.map.getUiSettings().isCompassEnabled());
        }
    }

    @Test
    public void pickerSwitchesMode() throws Exception {
        CompassActivity a = open("Standard Compass");
        // A bare ACTION_DOWN opens nothing; the picker dialog appears only once the matching
        // ACTION_UP arrives.
        a.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNull(ShadowDialog.getLatestDialog());
        a.bottomLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // That dialog is dismissed so the next one, opened by a click, becomes the latest dialog
        // and holds the list.
        ShadowDialog.getLatestDialog().dismiss();
        a.bottomLayout.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.compassList);
        for (int[] m : MODES) {
            // Rows are recycled, so the list is scrolled to the mode's position and the looper is
            // idled until a holder for it is bound, before that row is clicked.
            list.scrollToPosition(m[0]);
            idleUntil(() -> list.findViewHolderForAdapterPosition(m[0]) != null, 2000);
            list.findViewHolderForAdapterPosition(m[0]).itemView.performClick();
            // Waiting for layout to settle lets the selection redraw before the images and row
            // borders are checked.
            idleUntil(() -> !list.isLayoutRequested(), 2000);
            // A pick is checked against columns 3 and 4, which differ from the images a screen
            // gets when opened from the extra.
            check(a, m[3], m[4], m[5], m[6]);
            // Only the rows currently laid out are checked: the picked row must carry
            // border_selected and every other row border2.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertEquals(list.getChildAdapterPosition(row) == m[0] ? border_selected : border2, res(row));
            }
        }
    }

    @Test
    public void cameraNeedsPermission() throws Exception {
        // Builds characteristics for one back-facing camera with full hardware level, sensor
        // orientation 90 and 320x240 outputs, and registers it as camera "0" before the activity
        // opens.
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        var back = shadowOf(cc);
        back.set(LENS_FACING, LENS_FACING_BACK);
        back.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        back.set(SENSOR_ORIENTATION, 90);
        back.set(REQUEST_AVAILABLE_CAPABILITIES, new int[]{REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        back.set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(320, 240))
                .addOutputSize(0x21, new Size(320, 240)).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", cc);

        CompassActivity a = open("Camera Compass");
        // Permission is granted only after the screen has asked, and answer then delivers the
        // granted result to that pending request.
        shadowOf(app).grantPermissions(CAMERA);
        answer(a, 0);
        assertTrue(a.cameraStarted);
        check(a, camera_compass, camera_secondary_compass, PREVIEW, 0);
        // Once bound, the Preview asks PreviewView for a surface, which adds its view.
        assertTrue(idleUntil(() -> a.cameraPreview.getChildCount() > 0, 10000));

        // The second screen starts with CAMERA denied. With a rationale due, a denial is expected
        // to show the camera_permission_message toast and leave the camera stopped.
        shadowOf(app).denyPermissions(CAMERA);
        CompassActivity b = open("Camera Compass");
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        answer(b, -1);
        assertEquals(b.getString(R.string.camera_permission_message), ShadowToast.getTextOfLatestToast());
        assertFalse(b.cameraStarted);
    }

    @Test
    public void preciseLocationDialogShownOnce() {
        // Only coarse location is granted, which leads the screen to offer the precise-location
        // dialog.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION);
        CompassActivity a = open("Standard Compass");
        // Accepting that dialog must request ACCESS_FINE_LOCATION.
        AlertDialog dialog = press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // A second screen must not show another dialog, so the latest dialog is still the first
        // one.
        open("Standard Compass");
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Clearing the activity's preferences lets the next screen show the dialog again;
        // declining it this time gives the permission_denied toast.
        a.preferences.edit().clear().commit();
        CompassActivity b = open("Standard Compass");
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(b.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionsAreExplainedThenSentToSettings() {
        var pm = shadowOf(app.getPackageManager());
        // Each case pairs a permission with the mode that triggers its request, and messages holds
        // the explanation expected at the same index.
        String[][] cases = {{CAMERA, "Camera Compass"}, {ACCESS_FINE_LOCATION, "Standard Compass"}};
        int[] messages = {R.string.camera_permission_message, R.string.permission_rationale_message};
        for (int i = 0; i < cases.length; i++) {
            pm.setShouldShowRequestPermissionRationale(cases[i][0], true);
            // The camera mode asks at once; with coarse location only, the title asks for fine.
            if (i == 1) shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION);
            CompassActivity a = open(cases[i][1]);
            if (i == 1) a.findViewById(R.id.title_layout).performClick();
            // While a rationale is due, the dialog's button reads grant_permission, and accepting
            // it asks for the permission again.
            assertEquals(a.getString(messages[i]) + "|" + a.getString(R.string.grant_permission), dialog());
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(cases[i][0], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
            // Once no rationale is due, a denial counts as final: the dialog's button switches to
            // open_settings and leads to the app details settings screen.
            pm.setShouldShowRequestPermissionRationale(cases[i][0], false);
            answer(a, -1);
            assertEquals(a.getString(messages[i]) + "|" + a.getString(R.string.open_settings), dialog());
            press(AlertDialog.BUTTON_POSITIVE);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        }
    }
}
