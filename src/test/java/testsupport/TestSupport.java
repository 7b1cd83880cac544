package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.internal.FusedLocationService;

import k.j.d.h_2;

import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests and the start. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (and its clock) until cond holds or maxMs of real time pass. */
    public static boolean idleUntil(BooleanSupplier cond, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return cond.getAsBoolean();
    }

    /**
     * Installs the stand-in of Google Play services' fused location service for binding, under
     * the action and package Play services offers it with, and feeds LocationManager a GPS fix
     * at lat, lon and alt (metres).
     */
    public static void installLocationService(Application app, double lat, double lon, double alt) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAltitude(alt);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Intent intent = new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms");
        ComponentName service = new ComponentName("com.google.android.gms", "com.google.android.location.internal.GoogleLocationManagerService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service, new FusedLocationService(app));
    }

    /**
     * Robolectric gives each test a new application but keeps static fields, so the helper that
     * MyApplication creates once would still watch an earlier test's application: recreate it.
     */
    public static void freshHelper(Application app) {
        if (h_2.y_2.application != app) {
            h_2.y_2 = null;
            app.onCreate();
        }
    }
}
