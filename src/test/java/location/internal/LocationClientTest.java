/*
 * Robolectric tests of LocationClient over the location service that TestSupport installs with a
 * fix at 21.42, 39.82 and altitude 277.6. They cover last and current location, cancellation, a
 * missing fix and an invalid priority. They also check how the binder stubs decode raw parcels
 * built by call(), whether creators read back their own output past an unknown field, and the
 * altitude the compass screen shows. Asynchronous results are awaited by polling with idleUntil.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;
import java.util.Collections;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;
import testsupport.TestSupport;

/** Location client calls through the location service and the altitude they give the compass screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LocationClient client(boolean fix) {
        TestSupport.installLocationService(app, 21.42, 39.82, 277.6);
        if (!fix) {
            // Clearing the last known GPS location leaves the service without a fix.
            // getLastLocation then has nothing to give, and getCurrentLocation must wait for a new
            // fix.
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        }
        return new LocationClient(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static Task<Location> await(Task<Location> task) throws InterruptedException {
        // Fails the test unless the task completes within 5 s; the caller then reads its result or
        // state.
        assertTrue(TestSupport.idleUntil(task::isComplete, 5000));
        return task;
    }

    private static Parcel call(String descriptor, Parcelable... args) {
        // Lays out a call as BaseProxy.obtainData does: the descriptor token first, then each
        // argument as a typed object. A null argument becomes the 0 marker that
        // ParcelHelper.readTyped reads as null.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Parcelable arg : args) {
            data.writeTypedObject(arg, 0);
        }
        return data;
    }

    /** Reads back what obj wrote, with an unknown field (tag 99) added at its end. */
    private static <T> T readBack(Parcelable obj, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        obj.writeToParcel(p, 0);
        // Tag 99 is a field the creator does not know and must skip.
        SafeParcelWriter.writeString(p, 99, "unknown", false);
        // The int at offset 4 holds the size after the first 8 bytes. It is rewritten so the size
        // also covers the added field.
        p.setDataPosition(4);
        p.writeInt(p.dataSize() - 8);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void lastLocationIsTheFix() throws Exception {
        Location fix = await(client(true).getLastLocation()).getResult();
        assertEquals(21.42, fix.getLatitude(), 0);
        assertEquals(277.6, fix.getAltitude(), 0);
    }

    @Test
    public void currentLocationIsTheFix() throws Exception {
        assertEquals(39.82, await(client(true).getCurrentLocation(102, null)).getResult().getLongitude(), 0);
    }

    @Test
    public void cancelledCurrentLocationTakesNoLaterFix() throws Exception {
        CancellationTokenSource cancel = new CancellationTokenSource();
        Task<Location> task = client(false).getCurrentLocation(102, cancel.getToken());
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The GPS request must be registered before cancelling, so its later removal shows that
        // the cancel reached the service through the CancelToken.
        assertTrue(TestSupport.idleUntil(() -> !gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(), 5000));
        cancel.cancel();
        assertTrue(TestSupport.idleUntil(() -> gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(), 5000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        assertFalse(TestSupport.idleUntil(task::isComplete, 1000));
    }

    @Test
    public void noFixIsSuccessWithoutLocation() throws Exception {
        Task<Location> task = await(client(false).getLastLocation());
        assertTrue(task.isSuccessful());
        assertNull(task.getResult());
    }

    @Test(expected = IllegalArgumentException.class)
    public void badPriorityThrows() {
        client(true).getCurrentLocation(103, null);
    }

    @Test
    public void failureStatusFailsTheTask() throws Exception {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationStatusTaskCallback callback = new LocationStatusTaskCallback(source);
        // Code 1 with a Status of 8 and a null second argument is accepted. The task then fails
        // with an ApiException carrying code 8.
        assertTrue(callback.transact(1, call(callback.getInterfaceDescriptor(), new Status(8), null), null, 0));
        assertEquals(8, ((ApiException) source.getTask().getException()).getStatusCode());
    }

    @Test
    public void stubsDecodeTheirCallsAndRefuseUnknownCodes() throws Exception {
        Binder status = new LocationStatusTaskCallback(new TaskCompletionSource<>());
        TaskCompletionSource<Boolean> settings = new TaskCompletionSource<>();
        Binder fused = new LocationSettingsCallback(null, settings);
        // Codes a stub does not know make transact return false: 2 for the status callback and 3
        // for the settings callback.
        assertFalse(status.transact(2, call(status.getInterfaceDescriptor()), null, 0));
        assertFalse(fused.transact(3, call(fused.getInterfaceDescriptor()), null, 0));
        // Proxy and stub share one process, so the call reaches the settings callback directly.
        // Its success status sets the task's result to true before the next line reads it.
        new FusedLocationCallbackProxy(fused).onLocationStatus(new zzg(Status.RESULT_SUCCESS));
        assertEquals(Boolean.TRUE, settings.getTask().getResult());
    }

    @Test
    public void creatorsReadBackWhatTheirClassesWrote() {
        // A zzg written with status 16 reads back with status 16, despite the extra field.
        assertEquals(16, readBack(new zzg(new Status(16)), zzg.CREATOR).b_3.getStatusCode());
        zzd inner = new zzd(7, 0, null, null, "in6", 0, Collections.emptyList(), null);
        // The constructor's fifth and sixth arguments, "s6" and 5, come back as stringField6 and
        // intField5. The nested zzd is read back too, and its own nested field stays null.
        zzd d = readBack(new zzd(1, 2, "s3", "s4", "s6", 5, Arrays.asList(new Feature("f", 3L)), inner), zzd.CREATOR);
        assertEquals(Arrays.asList(1, 2, "s3", "s4", 5, "s6", "f", 3L, 7, "in6", null),
                Arrays.asList(d.intField1, d.intField2, d.stringField3, d.stringField4, d.intField5, d.stringField6,
                        d.features.get(0).getName(), d.features.get(0).getVersion(), d.nested.intField1, d.nested.stringField6, d.nested.nested));
        Binder b2 = new Binder();
        Binder b3 = new Binder();
        PendingIntent pi = PendingIntent.getBroadcast(app, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        // The binders and the PendingIntent must come back equal to those written.
        zzdb db = readBack(new zzdb(1, b2, b3, pi, "s5", "s6"), zzdb.CREATOR);
        assertEquals(Arrays.asList(1, b2, b3, pi, "s5", "s6"),
                Arrays.asList(db.intField1, db.binderField2, db.binderField3, db.pendingIntent, db.stringField5, db.stringField6));
    }

    @Test
    public void compassScreenShowsTheFixAltitudeOrWaitsForACurrentFix() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String unit = app.getString(R.string.altitude_measurement);
        // The stored altitude is deleted so a value from an earlier screen cannot show.
        Paper.book().delete("altitude");
        TestSupport.installLocationService(app, 21.42, 39.82, 152.9);
        // An altitude of 152.9 shows as 152 followed by the unit. Later, -4.7 shows as -4, so the
        // fraction is dropped toward zero.
        assertShows(compassScreen(), "152" + unit);

        // No last fix: the screen asks for the current one, which comes later.
        Paper.book().delete("altitude");
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        CompassActivity waiting = compassScreen();
        // Until the current fix arrives, the screen shows the unavailable text.
        assertShows(waiting, app.getString(R.string.altitude_unavailable));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAltitude(-4.7);
        fix.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(fix);
        assertShows(waiting, "-4" + unit);
    }

    private CompassActivity compassScreen() {
        Intent intent = new Intent(app, CompassActivity.class).putExtra("compass_selection", "Standard Compass");
        return Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
    }

    private static void assertShows(CompassActivity screen, String altitude) throws Exception {
        // Polls for up to 5 s because the altitude arrives asynchronously.
        assertTrue(TestSupport.idleUntil(() -> altitude.equals(screen.altitudeText.getText().toString()), 5000));
    }
}
