/*
 * Smoke-tests the manifest and each activity under Robolectric: the application class, the
 * launcher target, that every screen completes setup, and that each compass mode name passed in
 * the compass_selection extra comes back in compassType. It also checks that a close button and a
 * back press each finish the screen. Finally, it checks how the home screen treats a result for
 * request code 101.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.ForcastActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.IntroActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;

/** The app starts through its manifest and every screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /**
     * Mode names exactly as the compass_selection extra carries them; each must come back
     * unchanged in compassType.
     */
    static final String[] MODES = {"Standard Compass", "Digital Compass", "Camera Compass", "Qibla Compass",
            "Satellite Compass", "Map Compass", "Aviation Compass", "Vintage Compass"};

    @Test
    public void everyScreenOpens() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        for (Class<? extends Activity> screen : new Class[]{IntroActivity.class, MainActivity.class,
                ForcastActivity.class, LiveWeatherDetailActivty.class}) {
            assertNotNull(Robolectric.buildActivity(screen).setup().get());
        }
        for (String mode : MODES) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)
                    .putExtra("compass_selection", mode);
            assertEquals(mode, Robolectric.buildActivity(CompassActivity.class, intent).setup().get().compassType);
        }
    }

    @Test
    public void closeAndBackLeaveTheScreens() {
        // Each row pairs a screen with the view whose click must finish it. Two separate instances
        // are built, so the click and the back press are each tested on a fresh activity.
        Object[][] screens = {{ForcastActivity.class, R.id.permission_button},
                {LiveWeatherDetailActivty.class, R.id.weatherClose}, {CompassActivity.class, R.id.permission_button}};
        for (Object[] screen : screens) {
            Activity closed = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            closed.findViewById((int) screen[1]).performClick();
            assertTrue(closed.isFinishing());
            Activity left = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            ((ComponentActivity) left).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(left.isFinishing());
        }
    }

    @Test
    public void upgradeResultIsThanked() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The data, not the result code, decides the toast: a cancelled result with null data
        // gives no toast, while the same result with an empty Intent is expected to show
        // upgrade_done.
        home.onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        home.onActivityResult(101, Activity.RESULT_CANCELED, new Intent());
        assertEquals(home.getString(R.string.upgrade_done), ShadowToast.getTextOfLatestToast());
    }
}
