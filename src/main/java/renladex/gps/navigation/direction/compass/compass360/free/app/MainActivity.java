/*
 * Runs the main screen: onCreate wires the drawer, toolbar and weather buttons to listener
 * objects, shows eight compass modes in a two-column grid, sets up a horizontal forecast list and
 * builds the location permission requester. Location is read through requestLocation only after
 * hasLocationPermission passes or a requester callback reports a grant, and a(w) is the entry
 * point that picks between reading location and asking for permission. The permissionPending flag
 * carries one requester outcome over to onResume, which rechecks the permission once. Back presses
 * close the drawer first; otherwise a rate dialog or a finish decision is chosen from the
 * premiumHelper settings.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import renladex.gps.navigation.direction.compass.compass360.free.app.POJO.CurrentWeatherClass;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.compass.core.AboutClickListener;
import app.compass.core.CallPoliceClickListener;
import app.compass.core.CompassModeClickListener;
import app.compass.core.LocationSuccessListener;
import app.compass.core.MinusClickListener;
import app.compass.core.NavigationItemClickListener;
import app.compass.core.PlusClickListener;
import app.compass.core.RefreshClickListener;
import app.compass.core.RemoveAdClickListener;
import app.compass.core.SwipeRefreshListener;
import app.compass.adapters.CompassModeAdapter;
import app.compass.adapters.WeekdayForecastAdapter;
import app.compass.core.items.CompassItem;
import app.compass.core.listeners.BackPressActivity;
import app.compass.core.network.RequestQueueProvider;
import app.compass.core.models.ForecastItem;

import k.i.b.k.i_2;
import k.j.c.n_2;
import k.j.d.f;
import k.j.d.h_2;
import k.j.d.m_2;
import k.j.d.s.b;
import k.j.d.w.c.g;
import k.j.d.w.d.d;
import k.j.d.w.d.w;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import common.api.ApiSpec;
import fused.LocationProviderClient;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import location.internal.LocationClient;

public class MainActivity extends BackPressActivity implements d {
    /**
     * Both statics belong to the class, not to one activity instance, so they are shared with any
     * other code that reads MainActivity and stay alive when the activity is recreated.
     */
    public static ArrayList<ForecastItem> forecastItems = new ArrayList<ForecastItem>();
    public static CurrentWeatherClass currentWeather;
    public ForecastItem forecastItem;
    public RecyclerView compassGrid;
    public DrawerLayout drawerLayout;
    public RecyclerView forecastList;
    public LocationProviderClient locationClient;
    public NavigationView navigationView;
    public MultiplePermissionsRequester permissionRequester;
    public WeekdayForecastAdapter forecastAdapter;
    public ImageView weatherIcon;
    public TextView temperatureText;
    public String text = "";
    public boolean locationRequested = false;
    /**
     * Set by the fourth requester callback and consumed by onResume, which retries the location
     * request once and then clears it.
     */
    public boolean permissionPending = false;

    /**
     * Both permissions are requested together; hasLocationPermission and the grant callback accept
     * either one, so coarse location alone is enough to proceed.
     */
    public final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public String weatherApiUrl = "https://api.openweathermap.org/data/2.5/onecall?";
    public String latParam = "lat=";
    public String latValue = "";
    public String lonParam = "&lon=";
    public String lonValue = "";


    @Override
    public void onBackPressedAction() {
        // An open drawer takes the back press, so the rate dialog and finish logic run only when
        // the drawer is already closed.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
        } else {
            h_2 premiumHelper = h_2.w.a();
            g rateHelper = premiumHelper.l;
            // MyApplication stores "true" under b.C's key and the VALIDATE_INTENT name under b.w's
            // key when it builds the configuration read here.
            boolean rateDialogEnabled = rateHelper.a_4.g(b.C).booleanValue();
            boolean showRateDialog = true;
            boolean shouldFinish = false;
            int ordinal;
            // The configured rate dialog mode decides whether the rating dialog is shown on exit
            if (rateDialogEnabled && (ordinal = rateHelper.a_4.f(b.w).ordinal()) != 0) {
                // Ordinal 1 leaves showRateDialog true, so the dialog is shown on every back press
                // that reaches here.
                if (ordinal != 1) {
                    // Only ordinals 0, 1 and 2 are handled; any other value throws instead of
                    // falling through to a default.
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    f preferences = rateHelper.b_3;
                    Objects.requireNonNull(preferences);
                    // With ordinal 2 the dialog is shown only if the stored "rate_intent" value is
                    // exactly "positive"; a missing value reads as "" and gives false.
                    showRateDialog = Intrinsics.areEqual(i_2.g0(preferences, "rate_intent", ""), "positive");
                }
            } else {
                showRateDialog = false;
            }
            if (showRateDialog) {
                // When the dialog is shown, shouldFinish stays false, so this method does not call
                // finish itself.
                premiumHelper.l.c(this, new m_2(this, premiumHelper));
            } else {
                // The returned boolean alone decides whether the activity finishes on this press.
                shouldFinish = premiumHelper.j.g(this);
            }
            if (shouldFinish) {
                finish();
            }
        }
    }

    public final boolean hasLocationPermission() {
        // Below API 23 permissions are granted at install time, so the check passes without
        // asking; from API 23 on, either fine or coarse access is enough.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                n_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                n_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final void createPermissionRequester() {
        permissionRequester = new MultiplePermissionsRequester(this, locationPermissions);
        // Four callbacks are stored in the requester's e, f, g and h fields; each one that reaches
        // a usable state calls back into requestLocation.
        permissionRequester.e = new k.j.c.g(new n_2.c() {
            @Override
            public void a(Object requester) {
                MainActivity.this.requestLocation();
            }
        });
        permissionRequester.f = new k.j.c.f(new n_2.a() {
            @Override
            public void a(Object requester, Object grantResults) {
                // The map pairs each permission with its result, so for example {FINE=false,
                // COARSE=true} still requests location, while all false shows the denied toast.
                if (((Map) grantResults).containsValue(Boolean.TRUE)) {
                    MainActivity.this.requestLocation();
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                }
            }
        });
        permissionRequester.g = new k.j.c.i_2(new n_2.a() {
            @Override
            public void a(Object requester, Object deniedPermissions) {
                BasePermissionRequester requesterBase = (MultiplePermissionsRequester) requester;
                // Shows a dialog built from a title, a rationale and an open-settings label and
                // does not change any field of this activity.
                requesterBase.d(R.string.permission_required_title, R.string.permission_rationale_message, R.string.open_settings);
            }
        });
        permissionRequester.h = new k.j.c.h_2(new n_2.b() {
            @Override
            public void a(Object requester, Object deniedPermissions, Object deniedPermanentlyPermissions) {
                BasePermissionRequester requesterBase = (MultiplePermissionsRequester) requester;
                // The flag is set before the dialog appears so that the next onResume, after the
                // user leaves and returns, checks the permission again.
                MainActivity.this.permissionPending = true;
                requesterBase.c(R.string.permission_required_title, R.string.permission_rationale_message, R.string.grant_permission, R.string.permission_settings_message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reading this field makes sure the location services class is initialised
        ApiSpec locationServicesInit = LocationClient.API;
        locationClient = new LocationClient(this);
        this.drawerLayout = findViewById(R.id.drawer_compass_layout);
        this.navigationView = findViewById(R.id.nav_view);
        findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.drawerLayout.isDrawerOpen(MainActivity.this.navigationView)) {
                    MainActivity.this.drawerLayout.closeDrawer(MainActivity.this.navigationView);
                } else {
                    MainActivity.this.drawerLayout.openDrawer(MainActivity.this.navigationView);
                }
            }
        });
        findViewById(R.id.btnRemoveAd).setOnClickListener(new RemoveAdClickListener(this));
        this.navigationView.setNavigationItemSelectedListener(new NavigationItemClickListener(this));
        final SwipeRefreshLayout swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshListener(this, swipe));
        // The requester is built before any button listener exists, so requestPermission never
        // finds permissionRequester null once onCreate has finished.
        createPermissionRequester();
        this.compassGrid = findViewById(R.id.compassGrid);
        // The list order is the order in the grid, reading row by row; eight items in two columns
        // give four rows.
        ArrayList<CompassItem> compassListData = new ArrayList();
        compassListData.add(new CompassItem(R.drawable.ic_compass, "Standard Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_digital_compass, "Digital Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_cmerea_compass, "Camera Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_qibla, "Qibla Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_satlite_compass, "Satellite Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_map_compass, "Map Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_hurricane_compass, "Aviation Compass"));
        compassListData.add(new CompassItem(R.drawable.ic_vintage, "Vintage Compass"));
        this.compassGrid.setAdapter(new CompassModeAdapter(compassListData, this, new CompassModeClickListener(this)));
        this.compassGrid.setLayoutManager(new GridLayoutManager(this, 2));
        this.forecastList = findViewById(R.id.forecastList);
        // The forecast list scrolls horizontally and is not reversed; its adapter is not set here.
        this.forecastList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.btnPlus).setOnClickListener(new PlusClickListener(this));
        findViewById(R.id.btnMinus).setOnClickListener(new MinusClickListener(this));
        this.temperatureText = findViewById(R.id.tvTemperature);
        // The temperature view shows only the unit until weather data fills it in.
        this.temperatureText.setText("°C");
        this.weatherIcon = findViewById(R.id.tvWeatherIcon);
        findViewById(R.id.refreshBtn).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.btnCallPolice).setOnClickListener(new CallPoliceClickListener(this));
        findViewById(R.id.btnAbout).setOnClickListener(new AboutClickListener(this));
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // The guard skips the call if locationClient has not been created yet, for example when a
        // callback arrives before onCreate has set it.
        if (this.locationClient != null) {
            this.locationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(this));
        }
    }

    public final void requestPermission() {
        try {
            // If starting the request throws IllegalStateException, the requester is rebuilt with
            // all four callbacks and tried once more; a second failure is not caught and
            // propagates.
            this.permissionRequester.b();
        } catch (IllegalStateException e) {
            // The exception is reported to Crashlytics before the retry, so the first failure is
            // recorded even when the retry succeeds.
            FirebaseCrashlytics.getInstance().recordException(e);
            createPermissionRequester();
            this.permissionRequester.b();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toast appears only when request code 101 returns a non-null Intent; resultCode is
        // not inspected.
        if (data != null && requestCode == 101) {
            Toast.makeText(this, getString(R.string.upgrade_done), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad menu item, the upgrade title and the remove-ad button all follow the same
            // i_2.r0() check and are refreshed on every resume.
            this.navigationView.getMenu().findItem(R.id.nav_ad).setVisible(!i_2.r0());
            MenuItem upgradeItem = this.navigationView.getMenu().findItem(R.id.nav_upgrade);
            upgradeItem.setTitle(getString(i_2.r0() ? R.string.premium_user : R.string.upgrade_to_premium));

            this.findViewById(R.id.btnRemoveAd).setVisibility(i_2.r0() ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            // A failure in the menu updates is only printed, so the permission retry below still
            // runs.
            e.printStackTrace();
        }
        if (this.permissionPending) {
            if (hasLocationPermission()) {
                requestLocation();
            }
            // The flag is cleared whether or not permission was granted, so each requester outcome
            // leads to at most one retry.
            this.permissionPending = false;
        }
    }

    @Override
    public void onStop() {
        // Queued requests carrying this tag are cancelled before super.onStop(), and any failure
        // is printed, not rethrown, so the stop always completes.
        try {
            // Cancel pending requests sent with this tag
            RequestQueueProvider.getInstance(this).getRequestQueue().cancelAll("renladex.gps.navigation.request_tag");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void a(@NonNull w reason) {
        // The reason argument is ignored; each call either reads the location directly or starts
        // the permission request, whose callbacks lead back to requestLocation.
        if (hasLocationPermission()) {
            requestLocation();
        } else {
            requestPermission();
        }
    }
}
