/*
 * Shows a compass screen whose dial images and extra views depend on the "compass_selection"
 * intent extra, defaulting to the standard dial when it is absent. onCreate builds everything the
 * other methods rely on: the sensor provider, the location client, both permission requesters and
 * the view references. onStart and onResume register the provider for accelerometer and magnetic
 * updates, and onPause and onStop remove it. Camera mode starts a CameraX preview through
 * startCamera, which hands the provider to bindCameraPreview from a listener. Map and satellite
 * modes show a Google map that only arrives later in onMapReady, so the map field is null while
 * onCreate runs.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.util.concurrent.ListenableFuture;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import com.zipoapps.permissions.PermissionRequester;

import io.paperdb.Paper;

import fused.LocationProviderClient;
import location.internal.LocationClient;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;
import k.i.b.k.i_2;
import k.j.c.f;
import k.j.c.g;
import k.j.c.j_2;
import k.j.c.k_2;
import k.j.c.l_2;
import k.j.c.m_2;
import k.j.c.n_2;
import k.j.d.h_2;
import k.j.d.o_2;

import app.compass.core.listeners.CompassActivityHolder;
import app.compass.core.listeners.CompassClickListener;
import app.compass.core.listeners.CompassRefHolder;
import app.compass.core.listeners.LocationPermissionHandler;
import app.compass.core.listeners.ToolbarDialogConfirmListener;
import app.compass.core.listeners.StorageRationaleHandler;
import app.compass.core.listeners.RemoveAdsClickListener;
import app.compass.core.listeners.PermissionGrantedHandler;
import app.compass.core.listeners.PermissionToastNotifier;
import app.compass.core.listeners.CameraProviderBinder;
import app.compass.core.listeners.DialogToastListener;
import app.compass.core.listeners.ToolbarButtonListener;
import app.compass.core.listeners.ExtraPermissionHandler;
import app.compass.core.listeners.TouchUpListener;
import app.compass.core.listeners.ClickActionListener;
import app.compass.core.listeners.MultiPermissionHandler;
import app.compass.core.listeners.LocationSuccessListener;
import app.compass.core.listeners.PermissionRationaleHandler;
import app.compass.core.listeners.PermissionToastHandler;
import app.compass.core.listeners.BackPressActivity;
import app.compass.core.compass.CompassActivityProvider;
import app.compass.core.models.CompassMode;
import app.compass.core.directions.CompassDirections;
import app.compass.adapters.CompassSelectionAdapter;

public class CompassActivity extends BackPressActivity implements OnMapReadyCallback {
    public static final int  INITIAL_STATE = 0;
    public CompassActivityProvider compassSensors;
    public LocationProviderClient locationClient;
    /* Compass type from intent */
    public String             compassType;
    public ImageView    mainCompassImage;
    public TextView     digitalText;
    public ImageView    secondaryCompassImage;
    public LinearLayout bottomLayout;
    public PreviewView  cameraPreview;
    public float        azimuth;
    public TextView     altitudeText;
    public TextView     locationText;
    /**
     * Set to true only by the "Qibla Compass" branch in onCreate and never reset here, so it stays
     * true for the life of the activity instance.
     */
    public boolean             qiblaEnabled  = false;
    public GoogleMap           map;
    public RecyclerView        compassList;
    public CompassDirections   orientationHelper;
    /**
     * Guards against asking for a second camera provider when startCamera runs more than once;
     * only the provider request is guarded.
     */
    public boolean             cameraStarted = false;
    public MultiplePermissionsRequester locationPermissions;
    public PermissionRequester cameraPermission;
    public SharedPreferences preferences;
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Paper returns 0.0 for a missing key, so with nothing stored the map opens at latitude 0,
        // longitude 0, at zoom 13.
        LatLng storedLocation = new LatLng(
                Paper.book().read("latitude", 0.00d), Paper.book().read("longitude", 0.00d));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(storedLocation, 13));
        // The map type is set here as well as in onCreate, because map is still null when
        // the switch runs. "Map Compass" gets the normal map; every other mode, Satellite
        // included, gets satellite.
        if (compassType.equals("Map Compass"))
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        else
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // Turns off the map's own compass indicator.
        map.getUiSettings().setCompassEnabled(false);
    }
    @Override
    public void onBackPressedAction() {
        h_2 premiumHelper = h_2.w.a();
        i_2.O(this, new o_2(premiumHelper, 555));
        finish();
    }

    public final void startCamera() {
        // Visibility and the camera dial images are applied on every call, even when the camera is
        // already started.
        cameraPreview.setVisibility(View.VISIBLE);
        /* Only initialize camera once */
        if (!cameraStarted) {
            cameraStarted = true;
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                    ProcessCameraProvider.getInstance(this);
            // The listener runs on the main-thread executor once the provider future completes,
            // because CameraX binding to a lifecycle must happen on the main thread.
            cameraProviderFuture.addListener(
                    new CameraProviderBinder(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
        }
        mainCompassImage.setImageResource(R.drawable.camera_compass);
        secondaryCompassImage.setImageResource(R.drawable.camera_secondary_compass);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);    
        locationClient = new LocationClient(this);
        orientationHelper = new CompassDirections(this);
        mainCompassImage = findViewById(R.id.compass_image_x);
        digitalText = findViewById(R.id.compass_digit_text);
        secondaryCompassImage = findViewById(R.id.compass_image_y);
        bottomLayout = findViewById(R.id.bottom_sheet);
        cameraPreview = findViewById(R.id.camera_preview);
        altitudeText = findViewById(R.id.altitude_text);
        locationText = findViewById(R.id.location_add_text);
        /* Check if the phone has magnetometer and accelerometer */
        // A missing accelerometer or compass only shows a warning. Setup and sensor registration
        // continue regardless.
        final PackageManager packageManager = getPackageManager();
        final boolean hasAccelerometer = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
        final boolean hasCompass = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
        if (!hasAccelerometer || !hasCompass) {
            Toast.makeText(this, R.string.compass_warning_text, Toast.LENGTH_SHORT).show();
        }
        // Must be created here, before onStart and onResume, because both dereference
        // compassSensors.sensorManager and would throw on null.
        compassSensors = new CompassActivityProvider(this);
        compassSensors.listener = new CompassActivityHolder(this);
        // Callbacks for the camera permission request
        PermissionRequester cameraRequester = new PermissionRequester(this, Manifest.permission.CAMERA);
        cameraRequester.e = new k_2(new PermissionGrantedHandler(this));
        cameraRequester.f = new j_2(new PermissionToastNotifier(this));
        cameraRequester.g = new m_2(PermissionRationaleHandler.INSTANCE);
        cameraRequester.h = new l_2(ExtraPermissionHandler.INSTANCE);
        cameraPermission = cameraRequester;
        // Callbacks for the location permissions request
        MultiplePermissionsRequester locationRequester =
                new MultiplePermissionsRequester(
                        this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        locationRequester.e = new g(new LocationPermissionHandler(this));
        locationRequester.f = new f(new PermissionToastHandler(this));
        locationRequester.g = new k.j.c.i_2(StorageRationaleHandler.INSTANCE);
        locationRequester.h = new k.j.c.h_2(new MultiPermissionHandler(this));
        locationPermissions = locationRequester;    
        findViewById(R.id.permission_button).setOnClickListener(new CompassClickListener(this));
        bottomLayout.setOnClickListener(new ClickActionListener(this));
        bottomLayout.setOnTouchListener(new TouchUpListener(this));
        // The title layout gets its click listener only when the check on fine location returns
        // false, the check on coarse location returns true, and the API level is 23 or higher.
        // Otherwise taps on it do nothing.
        if (!n_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && n_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LinearLayout titleLayout = findViewById(R.id.title_layout);
                titleLayout.setOnClickListener(new ToolbarButtonListener(this));
            }    
        // Both the map container and the camera preview start hidden, and only the switch branches
        // that need them show them again.
        findViewById(R.id.mapLayout1).setVisibility(View.GONE);    
        cameraPreview.setVisibility(View.GONE);
        compassType = getIntent().getStringExtra("compass_selection");
        // A missing extra falls back to the standard dial. A string that matches no case keeps the
        // layout's default images and gets no mode-specific setup.
        if (compassType == null) compassType = "Standard Compass";
        switch (compassType) {
            case "Standard Compass":
                mainCompassImage.setImageResource(R.drawable.primary_compass);
                secondaryCompassImage.setImageResource(R.drawable.secondary_compass);
                break;
            case "Aviation Compass":
                mainCompassImage.setImageResource(R.drawable.aviation_compass);
                secondaryCompassImage.setImageResource(R.drawable.aviation_secondary_compass);
                break;
            case "Digital Compass":
                digitalText.setVisibility(View.VISIBLE);
                mainCompassImage.setImageResource(R.drawable.digital_compass);
                secondaryCompassImage.setImageResource(R.drawable.digital_secondary_compass);
                break;
            case "Camera Compass":
                // No image is set in this branch. When the check is false the permission request
                // is started; otherwise startCamera shows the preview and sets the camera dial
                // images.
                if (!n_2.a(this, Manifest.permission.CAMERA))
                    cameraPermission.b();
                else {
                    startCamera();
                }
                break;
            case "Qibla Compass":
                qiblaEnabled = true;
                mainCompassImage.setImageResource(R.drawable.qibla_compass);
                secondaryCompassImage.setImageResource(R.drawable.lotos_hand);
                break;
            case "Map Compass":
                findViewById(R.id.mapLayout1).setVisibility(View.VISIBLE);
                // Since getMapAsync is called further down, map is normally still null here, and
                // onMapReady applies the map type instead.
                if (map != null) map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mainCompassImage.setImageResource(R.drawable.map_compass);
                secondaryCompassImage.setImageResource(R.drawable.secondary_map);
                break;
            case "Satellite Compass":
                findViewById(R.id.mapLayout1).setVisibility(View.VISIBLE);
                if (map != null) map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                mainCompassImage.setImageResource(R.drawable.satellite_compass);
                secondaryCompassImage.setImageResource(R.drawable.satellite_secondary_compass);
                break;
            case "Vintage Compass":
                mainCompassImage.setImageResource(R.drawable.vintage_compass);
                secondaryCompassImage.setImageResource(R.drawable.classic_secondary_compass);
                break;
        }    
        // Fills the altitude text from the last stored value, not from a live reading.
        updateAltitude();    
        findViewById(R.id.remove_ads_btn).setOnClickListener(new RemoveAdsClickListener(this));    
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is delivered asynchronously after this call, which is why the map type cannot
        // be relied on from the switch above.
        mapFragment.getMapAsync(this);    
        preferences =
                getSharedPreferences("renladex.gps.navigation.direction.compass.compass360.free.app.shared_preferences", MODE_PRIVATE);
        // The explanation dialog appears at most once per install. The flag is written only when
        // the dialog is actually shown, so if the permission checks don't match on this launch it
        // can still appear on a later one.
        if (!preferences.getBoolean("location_dialog_shown", false))
            if (n_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && !n_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
                    builder.setTitle(getString(R.string.location_permission_text));
                    builder.setMessage(R.string.precise_location);
                    builder.setPositiveButton(R.string.ok_text, new ToolbarDialogConfirmListener(this));
                    builder.setNegativeButton(R.string.no_text, new DialogToastListener(this));    
                    builder.setCancelable(true);
                    builder.show();
                    preferences.edit().putBoolean("location_dialog_shown", true).apply();
                }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterListener with only the listener removes it from every sensor, both
        // accelerometer and magnetic.
        compassSensors.sensorManager.unregisterListener(compassSensors);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onStart and onResume both register these sensors, and onPause and onStop both remove
        // them. After a pause that does not reach onStop, resuming therefore registers again.
        compassSensors.sensorManager.registerListener(
                compassSensors, compassSensors.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        compassSensors.sensorManager.registerListener(
                compassSensors, compassSensors.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        // Recomputed on each resume so the button's visibility reflects the current state of
        // i_2.r0() when the user returns.
        findViewById(R.id.remove_ads_btn).setVisibility(i_2.r0() ? View.GONE : View.VISIBLE);
        // On API 23 and above, the method stops here when the fine-location check is false, so no
        // last location is requested. Below API 23 the request always goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (!n_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION))
                return;
        if (locationClient != null) {
            locationClient
                    .getLastLocation()
                    .addOnSuccessListener(this, new LocationSuccessListener(this));
        }
    }

    /**
     * Builds a 4:3 preview rotated 180 degrees, attaches it to the PreviewView's surface, and
     * binds it to this activity's lifecycle so CameraX follows the activity's start and stop.
     */
    public final void bindCameraPreview(ProcessCameraProvider cameraProvider) {
        Preview            preview            =
                new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setTargetRotation(Surface.ROTATION_180)
                        .build();
        // If the builder throws, cameraSelector stays null and is still passed to bindToLifecycle.
        // Any failure there is caught and only logged.
        CameraSelector     cameraSelector     = null;
        try {
            cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        } catch (Exception e) {
            Log.e(getString(R.string.app_name), "failed to open Camera");
            e.printStackTrace();
        }
        preview.setSurfaceProvider(cameraPreview.getSurfaceProvider());    
        try {
            cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview);
        } catch (Exception e) {
            Log.e(getString(R.string.app_name), "failed to open Camera");
            e.printStackTrace();
        }
    }

    public final void updateAltitude() {
        // Paper returns an empty string when nothing is stored. For example, a stored "120"
        // becomes "120" followed by the altitude_measurement string, while a missing value gives
        // the altitude_unavailable string.
        String altitude = Paper.book().read("altitude", "");
        String altitudeText;
        if (altitude.isEmpty()) altitudeText = getString(R.string.altitude_unavailable);
        else
            altitudeText = new StringBuilder(altitude).append(getString(R.string.altitude_measurement)).toString();
        this.altitudeText.setText(altitudeText);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        compassSensors.sensorManager.registerListener(
                compassSensors, compassSensors.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        compassSensors.sensorManager.registerListener(
                compassSensors, compassSensors.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        compassSensors.sensorManager.unregisterListener(compassSensors);
    }

    /**
     * Opens a new bottom sheet on every call and overwrites compassList with the list from that
     * sheet. The eight modes appear left to right in array order.
     */
    public final void showCompassPicker() {
        BottomSheetDialog pickerDialog = new BottomSheetDialog(this);
        pickerDialog.setContentView(R.layout.bottom_sheet_list_item);
        compassList = pickerDialog.findViewById(R.id.compassList);
        final CompassMode[] compassModes =
                new CompassMode[]{
                        new CompassMode("Standard", R.drawable.standard_icon),
                        new CompassMode("Digital", R.drawable.digital_icon),
                        new CompassMode("Camera", R.drawable.camera_icon),
                        new CompassMode("Qibla", R.drawable.qibla_icon),
                        new CompassMode("Satellite", R.drawable.satellite_icon),
                        new CompassMode("Map", R.drawable.map_icon),
                        new CompassMode("Aviation", R.drawable.aviation_icon),
                        new CompassMode("Vintage", R.drawable.vintage_icon)};
        // CompassRefHolder receives this activity, so the adapter can act on it when a mode is
        // chosen.
        CompassSelectionAdapter compassAdapter =
                new CompassSelectionAdapter(compassModes, new CompassRefHolder(this));
        // Fixed size lets RecyclerView skip re-measuring the list when items change.
        compassList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        compassList.setLayoutManager(layoutManager);
        compassList.setAdapter(compassAdapter);
        pickerDialog.show();
    }
}
