/*
 * Handles a tap on a compass mode row. It moves the adapter's highlight to the tapped position,
 * then reconfigures CompassActivity's views for the mode whose name matches. The activity is
 * reached by casting the adapter's callback to CompassRefHolder, and its fields are changed
 * directly. Every tap first hides the digital text, camera preview and map layout and clears
 * qiblaEnabled; each mode branch then turns back on only what it needs.
 */
package app.compass.adapters;

import android.Manifest;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

import k.j.c.n_2;
import k.j.d.h_2;

import app.compass.core.models.CompassMode;
import app.compass.core.listeners.CompassRefHolder;

public class CompassSelectionClickListener implements View.OnClickListener {
    public final CompassSelectionAdapter adapter;
    public final int position;
    public final CompassSelectionAdapter.CompassSelectionViewHolder holder;

    public CompassSelectionClickListener(CompassSelectionAdapter adapter, int position,
                                         CompassSelectionAdapter.CompassSelectionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is set before notifyDataSetChanged so the rebind sees the new value
        // when it picks each row's border.
        adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        // This resets only the tapped row right away; the rebind requested above runs on a later
        // layout pass and then gives this row border_selected.
        holder.container.setBackgroundResource(R.drawable.border2);
        CompassMode compassMode = adapter.modes[this.position];

        CompassActivity activity = ((CompassRefHolder) adapter.listener).activity;

        // Resetting first means that switching, for example, from Map to Standard leaves the map
        // layout hidden without the Standard branch touching it.
        activity.digitalText.setVisibility(View.GONE);
        activity.cameraPreview.setVisibility(View.GONE);
        activity.qiblaEnabled = false;
        activity.findViewById(R.id.mapLayout1).setVisibility(View.GONE);
        // Modes are matched by exact, case-sensitive name. A name not listed here leaves only the
        // reset state applied and keeps the previous compass images.
        if (compassMode.name.equals("Standard")) {
            activity.mainCompassImage.setImageResource(R.drawable.standard_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.standard_big);
        } else if (compassMode.name.equals("Digital")) {
            activity.digitalText.setVisibility(View.VISIBLE);
            activity.mainCompassImage.setImageResource(R.drawable.digital_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.digital_big);
        } else if (compassMode.name.equals("Qibla")) {
            activity.qiblaEnabled = true;
            activity.mainCompassImage.setImageResource(R.drawable.qibla_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.qibla_big);
        } else if (compassMode.name.equals("Aviation")) {
            activity.mainCompassImage.setImageResource(R.drawable.aviation_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.aviation_big);
        } else if (compassMode.name.equals("Vintage")) {
            activity.mainCompassImage.setImageResource(R.drawable.vintage_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.vintage_big);
        } else if (compassMode.name.equals("Map")) {
            activity.findViewById(R.id.mapLayout1).setVisibility(View.VISIBLE);
            // With no map yet, the map layout is still shown but this call is skipped.
            if (activity.map != null) {
                activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            activity.mainCompassImage.setImageResource(R.drawable.map_small);
            activity.secondaryCompassImage.setImageResource(R.drawable.map_big);
        } else if (compassMode.name.equals("Satellite")) {
            activity.findViewById(R.id.mapLayout1).setVisibility(View.VISIBLE);
            // As in Map, the layout is shown even before a map exists.
            if (activity.map != null) {
                activity.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            activity.mainCompassImage.setImageResource(R.drawable.map_satellite);
            activity.secondaryCompassImage.setImageResource(R.drawable.satellite_big);
        } else if (compassMode.name.equals("Camera")) {
            // The Camera branch never changes the compass images, so the previous mode's images
            // stay. The preview hidden above is the only camera view this handler touches
            // directly.
            if (!n_2.a(activity, Manifest.permission.CAMERA)) {
                activity.cameraPermission.b();
            } else {
                activity.startCamera();

                h_2.w.a().k(activity, -1, 1000, null);
            }
        }
    }
}
