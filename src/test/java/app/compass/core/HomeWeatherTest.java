/*
 * Robolectric tests of the home screen's weather flow. setUp starts a local weather service and
 * resets MainActivity's static weather state. home() grants fine location, installs a fix and
 * points the activity at that service before it starts. Each test then polls with idleUntil and
 * checks the home, forecast and details screens, refresh and swipe refresh, cancelling in onStop,
 * and what shows with no weather or an unknown icon.
 */
package app.compass.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.idleUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.compass.core.network.RequestQueueProvider;
import io.paperdb.Paper;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.ForcastActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.LiveWeatherDetailActivty;
import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;
import testsupport.TestSupport;
import weather.WeatherServiceStandIn;

/** A fix and the weather stand-in fill the home screen, the forecast and the details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeWeatherTest.Place.class)
public class HomeWeatherTest {
    /** Geocoder naming the place by its coordinates. */
    @Implements(Geocoder.class)
    public static class Place {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address address = new Address(Locale.ROOT);
            // The locality is the two coordinates joined by a comma, so a fix at 12.6, 0 gives
            // "12.6,0.0", which the details screen later shows.
            address.setLocality(lat + "," + lon);
            return List.of(address);
        }
    }

    /**
     * The date line the details screen should show: weekday, month name and day, then two spaces.
     * It is computed once, when the class loads.
     */
    private static final String TODAY = new SimpleDateFormat("EEEE, MMMM dd  ").format(new Date());
    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherServiceStandIn service;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshHelper(app);
        service = WeatherServiceStandIn.start();
        // These statics outlive each test, so they are reset here; otherwise the wait on
        // currentWeather could pass at once with an earlier test's weather.
        MainActivity.currentWeather = null;
        MainActivity.forecastItems.clear();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void fixFillsHomeForecastAndDetails() throws Exception {
        // The assertions below expect the weather the local service gives for latitude 12.6: 23°C,
        // light rain, and ic_w10d in the first forecast row.
        MainActivity home = home(12.6, 0).get();
        assertTrue(idleUntil(() -> MainActivity.currentWeather != null, 10000));
        assertEquals(12.6, (double) Paper.book().read("latitude"), 0);
        assertEquals(0.0, (double) Paper.book().read("longitude"), 0);
        assertEquals("23°C", home.temperatureText.getText().toString());
        assertEquals(home.getResources().getIdentifier("ic_w" + MainActivity.currentWeather.iconStr, "drawable",
                home.getPackageName()), icon(home.weatherIcon));
        assertEquals(8, home.forecastList.getAdapter().getItemCount());
        // row() gives day|temperature| and then the icon's resource id.
        assertTrue(row(home.forecastList, 0).endsWith("|23°c| " + R.drawable.ic_w10d));

        RecyclerView days = open(home, R.id.btnPlus, ForcastActivity.class).forecastList;
        assertEquals(8, days.getAdapter().getItemCount());
        // The forecast screen labels its first row "Today", followed by a newline and more text.
        assertTrue(row(days, 0).matches("Today\n[^|]+\\|23°c\\| " + R.drawable.ic_w10d));

        LiveWeatherDetailActivty details = open(home, R.id.btnMinus, LiveWeatherDetailActivty.class);
        // 296.85 K is 23.7 °C, shown whole as 23. The location text comes from the Place shadow,
        // and the trailing bar comes from text().
        assertEquals("23|296.85 K|light rain|77 %|1001|12.6,0.0|" + TODAY + "|",
                text(details.tempValue, details.tempKelvin, details.description, details.humidity, details.pressure,
                        details.locationText, details.dateText));
    }

    @Test
    public void refreshAndSwipeFetchAgainAndAnErrorKeepsTheScreen() throws Exception {
        MainActivity home = home(-67.8, 0).get();
        // The first fix, at -67.8, gives -3°C. The later change to 23°C therefore shows that the
        // refresh button fetched again for the newly installed fix.
        assertTrue(idleUntil(() -> "-3°C".equals(home.temperatureText.getText().toString()), 10000));
        TestSupport.installLocationService(app, 12.6, 0, 0);
        home.findViewById(R.id.refreshBtn).performClick();
        assertTrue(idleUntil(() -> "23°C".equals(home.temperatureText.getText().toString()), 10000));
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe);
        // The refresh listener is private, so it is read by reflection and called directly in
        // place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        TestSupport.installLocationService(app, -67.8, 0, 0);
        // With the fix back at -67.8, the working URL turns 23°C back into -3°C. The same URL with
        // x appended must fail: -3°C stays on screen, the error toast appears and the forecast
        // rows remain.
        for (String url : new String[]{home.weatherApiUrl, home.weatherApiUrl + "x"}) {
            home.weatherApiUrl = url;
            // Refreshing is set first, so waiting for it to turn off shows that the listener has
            // finished, whether the fetch succeeded or failed.
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            assertTrue(idleUntil(() -> !swipe.isRefreshing(), 10000));
            assertEquals("-3°C", home.temperatureText.getText().toString());
        }
        assertEquals(home.getString(R.string.weather_error), ShadowToast.getTextOfLatestToast());
        assertEquals(8, home.forecastList.getAdapter().getItemCount());
    }

    @Test
    public void onStopCancelsTheRequest() throws Exception {
        RequestQueue queue = RequestQueueProvider.getInstance(app).getRequestQueue();
        Request<?>[] sent = {null};
        // Pausing and stopping the activity the moment its request is queued makes onStop run
        // while the request is in flight; the request is kept for the check.
        RequestQueue.RequestEventListener stop = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                sent[0] = request;
                controller.pause().stop();
            }
        };
        queue.addRequestEventListener(stop);
        home(12.6, 0);
        // If nothing is queued within 10 s, sent[0] stays null and the final check throws.
        idleUntil(() -> sent[0] != null, 10000);
        queue.removeRequestEventListener(stop);
        assertTrue(sent[0].isCanceled());
    }

    @Test
    public void noWeatherYetAndUnknownIcons() throws Exception {
        // No permission or fix is set up here. The details screen shows the stored current_loc
        // name, and the weather fields stay empty.
        Paper.book().write("current_loc", "Here");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveWeatherDetailActivty details = open(home, R.id.btnMinus, LiveWeatherDetailActivty.class);
        assertEquals("|||Here|" + TODAY + "|",
                text(details.tempValue, details.tempKelvin, details.description, details.locationText, details.dateText));
        // A response with the icon "99x" is fed straight to the listener. Both the home icon and
        // the first forecast row fall back to ic_w01n.
        new WeatherResponseListener(home).onResponse("{\"current\":{\"temp\":300,\"pressure\":1,\"humidity\":1,"
                + "\"visibility\":1,\"wind_speed\":1,\"weather\":[{\"description\":\"\",\"icon\":\"99x\"}]},"
                + "\"daily\":[{\"dt\":0,\"temp\":{\"day\":300},\"weather\":[{\"icon\":\"99x\"}]}]}");
        assertEquals(R.drawable.ic_w01n, icon(home.weatherIcon));
        assertTrue(row(home.forecastList, 0).endsWith(" " + R.drawable.ic_w01n));
    }

    private ActivityController<MainActivity> home(double lat, double lon) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.installLocationService(app, lat, lon, 0);
        // The URL is set after create and before start, so the later lifecycle steps reach the
        // local service. The controller is kept so onStopCancelsTheRequest can stop the activity.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create();
        home.get().weatherApiUrl = service.baseUrl();
        return (controller = home).start().resume().visible();
    }

    private static <T extends Activity> T open(MainActivity home, int button, Class<T> screen) {
        home.findViewById(button).performClick();
        // The click must have started the expected screen, which is then built from that same
        // intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String row(RecyclerView list, int i) throws Exception {
        // Waits up to 2 s for row i to be laid out. The result is not checked, so a missing row
        // fails on the following lines.
        idleUntil(() -> list.getChildCount() > i, 2000);
        View row = list.getChildAt(i);
        return text(row.findViewById(R.id.dayLabel), row.findViewById(R.id.temperatureLabel)) + " " + icon(row.findViewById(R.id.imgWeather));
    }

    private static String text(TextView... views) {
        StringBuilder text = new StringBuilder();
        // Each text is followed by a bar, so n views give n bars, the last one trailing.
        for (TextView view : views) text.append(view.getText()).append('|');
        return text.toString();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
