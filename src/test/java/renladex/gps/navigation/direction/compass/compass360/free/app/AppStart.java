/*
 * Walks the app from its launcher activity to the home screen, and then on to the two screens
 * behind the Plus and Minus buttons, printing each screen's visible texts, buttons and images to
 * standard output. start sets up a local weather server and a preset location, answers any
 * location request with a grant, and waits until the home screen has current weather.
 * print(Activity) lets the looper run briefly and then hands the decor view to print(View), which
 * walks the view tree depth first.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.TestSupport;
import weather.WeatherServiceStandIn;

/**
 * The README's start: the app under Robolectric as a user meets it. The application and the
 * manifest's launcher start, the intro button leads home, the user grants the location, and the
 * home screen loads the weather; Plus and Minus then open the forecast and the weather details.
 * Each screen reached is printed: its texts, [buttons], and the images set. The location service
 * and the weather service are stand-ins (see the README); the fix is -Dlat, -Dlon and -Dalt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherServiceStandIn weather = WeatherServiceStandIn.start();
        // The location comes from the lat, lon and alt system properties, which default to
        // 48.8566, 2.3522 and 35.
        TestSupport.installLocationService(app, Double.parseDouble(System.getProperty("lat", "48.8566")),
                Double.parseDouble(System.getProperty("lon", "2.3522")), Double.parseDouble(System.getProperty("alt", "35")));
        // The finally block stops the weather server even when a step throws.
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The activity class is resolved by name from the launcher intent, so whichever
            // activity the manifest names as launcher is the one started.
            Activity intro = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            print(intro);
            intro.findViewById(R.id.navigate_btn).performClick();

            // Home is only created here, so weatherApiUrl can point at the local server before
            // start and resume run.
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).create();
            home.get().weatherApiUrl = weather.baseUrl();
            home.start().resume().visible();
            ShadowActivity.PermissionsRequest asked = shadowOf(home.get()).getLastRequestedPermission();
            // A request is answered only if the home screen made one; every requested permission
            // is then granted, both in the shadow and in the reply.
            if (asked != null) {
                System.out.println("-- the home screen asks for the location; the user allows it");
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                home.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            // Waits up to 10000 for the static currentWeather to be set before printing the home
            // screen.
            TestSupport.idleUntil(() -> MainActivity.currentWeather != null, 10000);
            print(home.get());

            for (int button : new int[]{R.id.btnPlus, R.id.btnMinus}) {
                home.get().findViewById(button).performClick();
                // Only the class name of the started intent is used, so the new screen is built
                // without that intent's extras.
                print(Robolectric.buildActivity(Class.forName(shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName())
                        .asSubclass(Activity.class)).setup().get());
            }
        } finally {
            weather.stop();
        }
    }

    static void print(Activity screen) throws InterruptedException {
        // The condition never holds, so this call serves only to spend its 300 budget, letting
        // posted work run before printing.
        TestSupport.idleUntil(() -> false, 300);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button extends TextView, so buttons are caught here and marked with brackets; newlines
        // become spaces to keep one line per view.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            System.out.println("  " + (view instanceof Button ? "[" + text + "]" : text));
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable image = ((ImageView) view).getDrawable();
            int id = shadowOf(image).getCreatedFromResId();
            // An image loaded from a resource prints its entry name; otherwise the id is 0 and the
            // drawable's class name is printed.
            System.out.println("  image " + (id > 0 ? view.getResources().getResourceEntryName(id) : image.getClass().getSimpleName()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
