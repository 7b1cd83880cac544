package app.compass.core;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

/**
 * Keeps the MainActivity it was built with; the reference is final.
 */
public class MainActivityHolder implements Response.ErrorListener {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The weather request failed: tells the user the weather could not be loaded and stops the
     * refresh spinner; what the screen shows is left as it was.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, activity.getString(R.string.weather_error), Toast.LENGTH_SHORT).show();
        ((SwipeRefreshLayout) activity.findViewById(R.id.swipe)).setRefreshing(false);
    }
}
