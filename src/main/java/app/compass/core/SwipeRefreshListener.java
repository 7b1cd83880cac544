package app.compass.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * The home screen's pull-to-refresh: runs the same path as the refresh button. The spinner stops
 * when the weather answer or its error arrives; when the permission is asked for instead, no
 * request goes out, so it stops here.
 */
public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainActivity activity;
    public final SwipeRefreshLayout swipe;

    public SwipeRefreshListener(MainActivity activity, SwipeRefreshLayout swipe) {
        this.activity = activity;
        this.swipe = swipe;
    }

    @Override
    public void onRefresh() {
        if (activity.hasLocationPermission()) {
            activity.requestLocation();
        } else {
            swipe.setRefreshing(false);
            activity.requestPermission();
        }
    }
}
