/*
 * Covers the start-up configuration checks, the intro screen, back handling, the remove-ads
 * buttons and the home screen's location permission flow. The Billing shadow makes r0 on i_2
 * return the static paid flag, which tests switch on to see paid screens; instrumentedPackages
 * lets Robolectric shadow that class. setUp and tearDown reset state shared between tests:
 * TestSupport.freshHelper, the stored latitude, y_2, the paid flag and queued weather requests.
 * home builds the home screen with a location of 12.5, 45.25 and a weather URL on local port 1,
 * and deny answers that screen's location request.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.paperdb.Paper;
import k.i.b.k.i_2;
import k.j.d.h_2;
import k.j.d.s.b;
import k.j.d.w.c.g;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.ForcastActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.IntroActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;
import app.compass.core.network.RequestQueueProvider;
import testsupport.TestSupport;

/** Start-up rules, intro, back, remove-ads and the home screen's location permission flow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PremiumFlowsTest.Billing.class, instrumentedPackages = "k.i.b.k")
public class PremiumFlowsTest {
    /** The billing stand-in answers unpaid; only this test's shadow answers paid. */
    @Implements(value = i_2.class, isInAndroidSdk = false)
    public static class Billing {
        /**
         * Static because the shadowed method is static; it stays true until tearDown resets it.
         */
        static boolean paid;

        @Implementation
        protected static boolean r0() {
            return paid;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.freshHelper(app);
        // Latitude is deleted so that tests waiting for it to appear see a new write.
        Paper.book().delete("latitude");
    }

    @After
    public void tearDown() {
        h_2.y_2 = null;
        Billing.paid = false;
        // The refused weather requests would otherwise answer into the next test.
        RequestQueueProvider.getInstance(app).getRequestQueue().cancelAll("renladex.gps.navigation.request_tag");
    }

    @Test
    public void startKeepsConfigurationAndRejectsMissingValues() {
        h_2 helper = h_2.w.a();
        assertEquals(MainActivity.class, helper.configuration.mainActivityClass);
        assertEquals(g.b.VALIDATE_INTENT, helper.l.a_4.f(b.w));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Each row holds an expected exception message followed by the string ids that must read
        // as empty; the second row blanks both ad unit ids at once.
        Object[][] rules = {
                {"PremiumHelper: Please configure default name for main offer SKU.", R.string.default_sku_name},
                {"Please provide ads configuration.", R.string.banner_ad_unit_id, R.string.inter_ad_unit_id},
                {"PremiumHelper: You must configure Terms and Conditions url", R.string.terms_condition_links},
                {"PremiumHelper: You must configure Privacy url", R.string.privacy_policy_link}};
        for (Object[] rule : rules) {
            // The list also holds the message, but getString is called with int ids, and these
            // never equal that String.
            List<Object> empty = Arrays.asList(rule);
            MyApplication broken = new MyApplication() {
                {
                    // The instance initializer attaches the real application as base context, so
                    // super.getResources works inside the override.
                    attachBaseContext(app);
                }

                @Override
                public Resources getResources() {
                    Resources r = super.getResources();
                    return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                        @Override
                        public String getString(int id) {
                            // Every other id falls through to the real resources, so only this
                            // rule's values are missing.
                            return empty.contains(id) ? "" : r.getString(id);
                        }
                    };
                }
            };
            // onCreate must throw an IllegalArgumentException whose message equals the row's first
            // entry.
            assertEquals(rule[0], assertThrows(IllegalArgumentException.class, broken::onCreate).getMessage());
        }
    }

    @Test
    public void introStoresFlagAndOpensHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.navigate_btn).performClick();
        // The tap must record intro_complete as true, start MainActivity and finish the intro.
        assertTrue(h_2.w.a().f_3.preferences.getBoolean("intro_complete", false));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backClosesDrawerThenFinishesOrRatesFirst() throws Exception {
        MainActivity home = home(false).get();
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        home.getOnBackPressedDispatcher().onBackPressed();
        // The drawer's close is animated, so computeScroll is called on each poll until the drawer
        // reports closed; only then does a second back finish the screen.
        assertTrue(TestSupport.idleUntil(() -> {
            home.drawerLayout.computeScroll();
            return !home.drawerLayout.isDrawerOpen(GravityCompat.START);
        }, 2000));
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());

        // With rate_intent stored as positive, back first shows a dialog, and the screen finishes
        // only after that dialog is dismissed.
        h_2.w.a().f_3.n("rate_intent", "positive");
        MainActivity rated = home(false).get();
        rated.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertFalse(rated.isFinishing());
        rate.dismiss();
        assertTrue(TestSupport.idleUntil(rated::isFinishing, 2000));
    }

    @Test
    public void removeAdsOpensOfferingAndHidesWhenPaid() {
        // Each row names a screen, its remove-ads button and the title expected on the dialog that
        // button opens.
        Object[][] screens = {
                {MainActivity.class, R.id.btnRemoveAd, "main-toolbar-remove-ads"},
                {CompassActivity.class, R.id.remove_ads_btn, "compass-toolbar-remove-ads"},
                {ForcastActivity.class, R.id.remove_ads_btn, "forecast-toolbar-remove-ads"},
                {LiveWeatherDetailActivty.class, R.id.remove_ads, "weather-details-toolbar-remove-ads"}};
        // The controllers are kept so that every screen can be paused and resumed after paid
        // flips.
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        for (Object[] s : screens) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup();
            View button = c.get().findViewById((int) s[1]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals(s[2], title.getText().toString());
            open.add(c);
        }
        Billing.paid = true;
        for (int i = 0; i < screens.length; i++) {
            // Once r0 returns true, a pause and resume must hide each screen's button.
            assertEquals(View.GONE, open.get(i).pause().resume().get().findViewById((int) screens[i][1]).getVisibility());
        }
        MainActivity home = (MainActivity) open.get(0).get();
        // A paid home screen also renames nav_upgrade to premium_user and hides nav_ad.
        assertEquals(app.getString(R.string.premium_user), home.navigationView.getMenu().findItem(R.id.nav_upgrade).getTitle());
        assertFalse(home.navigationView.getMenu().findItem(R.id.nav_ad).isVisible());
    }

    @Test
    public void grantedLocationIsStored() throws Exception {
        home(true);
        assertTrue(TestSupport.idleUntil(() -> Paper.book().contains("latitude"), 5000));
        // 12.5 is the latitude that home installs, so this shows the grant led to the location
        // being read and written to Paper.
        assertEquals(12.5, Paper.book().<Double>read("latitude"), 0);
    }

    @Test
    public void deniedWithRationaleShowsToast() {
        // With a rationale due, a denial only shows the permission_denied toast.
        deny(home(false).get(), true);
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedForGoodOpensSettingsThenRechecksOnResume() throws Exception {
        ActivityController<MainActivity> c = home(false);
        deny(c.get(), false);
        // Earlier started intents are cleared so that the next one read is the settings intent.
        shadowOf(c.get()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(c.get()).getNextStartedActivity().getAction());
        // Granting the permission and then pausing and resuming the screen must trigger a fresh
        // check that stores the latitude.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        c.pause().resume();
        assertTrue(TestSupport.idleUntil(() -> Paper.book().contains("latitude"), 5000));
    }

    private ActivityController<MainActivity> home(boolean granted) {
        TestSupport.installLocationService(app, 12.5, 45.25, 0);
        if (granted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        // The URL is set between create and start, so requests made from start or resume go to
        // port 1 on the local host; tearDown cancels whatever they leave queued.
        c.get().weatherApiUrl = "http://127.0.0.1:1/?";
        return c.start().resume().visible();
    }

    private void deny(MainActivity home, boolean rationale) {
        ShadowActivity.PermissionsRequest r = shadowOf(home).getLastRequestedPermission();
        for (String p : r.requestedPermissions) {
            // The rationale flag is set for each requested permission before the reply, because
            // the test expects a different reaction in each case.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        }
        home.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
    }
}
