package app.compass.core;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.android.volley.Request;
import com.google.android.gms.tasks.OnSuccessListener;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

import java.io.IOException;
import java.util.List;

import app.compass.core.network.RequestQueueProvider;
import io.paperdb.Paper;

/**
 * The home screen's location callback: stores the fix and its place name in Paper and asks the
 * weather service about that place. With no cached fix it asks for the current location, whose
 * fix comes back here; a missing current fix is dropped.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {

    public final MainActivity activity;

    public LocationSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Location location) {
        if (location == null) {
            activity.locationClient.getCurrentLocation(102, null).addOnSuccessListener(activity, current -> {
                if (current != null) {
                    onSuccess(current);
                }
            });
            return;
        }
        // The compass screen reads these for the Qibla bearing and the map.
        Paper.book().write("latitude", location.getLatitude());
        Paper.book().write("longitude", location.getLongitude());
        // The details screen shows the place name; it keeps the last one when none is found.
        try {
            List<Address> addresses = new Geocoder(activity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String place = address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
                if (place != null) {
                    Paper.book().write("current_loc", place);
                }
            }
        } catch (IOException e) {
            // No geocoder answer: the place name stays as stored before.
        }
        activity.latValue = String.valueOf(location.getLatitude());
        activity.lonValue = String.valueOf(location.getLongitude());
        String url = activity.weatherApiUrl + activity.latParam + activity.latValue + activity.lonParam + activity.lonValue;
        EmptyParamsRequest request = new EmptyParamsRequest(activity, Request.Method.GET, url, new WeatherResponseListener(activity), new MainActivityHolder(activity));
        // onStop cancels every request sent with this tag.
        request.setTag("renladex.gps.navigation.request_tag");
        RequestQueueProvider.getInstance(activity).getRequestQueue().add(request);
    }
}
