/*
 * Parses the weather JSON into fresh local objects first. Any JSONException is wrapped in a
 * ParseError, handed to MainActivityHolder's error path, and ends the call with nothing changed.
 * Only after a full parse are MainActivity's static weather and forecast list replaced. Then the
 * temperature text and icon are set, a new forecast adapter is attached, and the swipe spinner
 * stops.
 */
package app.compass.core;

import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.ParseError;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.POJO.CurrentWeatherClass;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

import java.util.ArrayList;

import app.compass.adapters.WeekdayForecastAdapter;
import app.compass.core.models.ForecastItem;
import io.paperdb.Paper;

/**
 * Reads the weather service's onecall answer (temperatures in kelvin) into
 * MainActivity.currentWeather and MainActivity.forecastItems, then shows the temperature, the icon
 * and the forecast row on the home screen. A body it cannot read goes the error holder's way.
 */
public class WeatherResponseListener implements Response.Listener<String> {

    /** Icon codes and their home-screen drawables, as in WeekdayForecastAdapter; others show ic_w01n. */
    private static final String[] ICON_CODES = {"50d", "50n", "13d", "13n", "11d", "11n", "10d", "10n",
            "09d", "09n", "04d", "04n", "03d", "03n", "02d", "02n", "01d"};
    /**
     * Aligned index by index with ICON_CODES, 17 entries each, so a code and its drawable must be
     * added or removed at the same position. "01n" has no entry and falls to the default.
     */
    private static final int[] ICONS = {R.drawable.ic_w50d, R.drawable.ic_w50n, R.drawable.ic_w13d,
            R.drawable.ic_w13n, R.drawable.ic_w11d, R.drawable.ic_w11n, R.drawable.ic_w10d, R.drawable.ic_w10n,
            R.drawable.w09d, R.drawable.ic_w09n, R.drawable.ic_w04d, R.drawable.ic_w04n, R.drawable.ic_w03d,
            R.drawable.ic_w03n, R.drawable.ic_w02d, R.drawable.ic_w02n, R.drawable.ic_w01d};

    public final MainActivity activity;

    public WeatherResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Filled locally so that a parse failure partway leaves the previous shared weather
        // untouched.
        CurrentWeatherClass weather = new CurrentWeatherClass();
        ArrayList<ForecastItem> items = new ArrayList<>();
        try {
            JSONObject body = new JSONObject(response);
            JSONObject current = body.getJSONObject("current");
            // The first element of the weather array is taken as the condition. An empty array
            // throws and goes the error way.
            JSONObject condition = current.getJSONArray("weather").getJSONObject(0);
            weather.temperatureKelvin = current.getDouble("temp");
            // Kelvin to Celsius, for example 296.85 K gives 23.7 °C.
            weather.temperature = weather.temperatureKelvin - 273.15;
            // getInt throws on a missing key, so one absent field such as visibility fails the
            // whole response.
            weather.pressure = current.getInt("pressure");
            weather.humidity = current.getInt("humidity");
            weather.visibility = current.getInt("visibility");
            weather.windSpeed = current.getDouble("wind_speed");
            weather.description = condition.getString("description");
            weather.iconStr = condition.getString("icon");
            JSONArray daily = body.getJSONArray("daily");
            // Keeps the daily entries in the service's order, one item per day.
            for (int i = 0; i < daily.length(); i++) {
                JSONObject day = daily.getJSONObject(i);
                // Each day's "dt" is kept as text, and its day temperature is converted the same
                // way as the current one.
                items.add(new ForecastItem(String.valueOf(day.getLong("dt")),
                        day.getJSONObject("temp").getDouble("day") - 273.15,
                        day.getJSONArray("weather").getJSONObject(0).getString("icon")));
            }
        } catch (JSONException e) {
            new MainActivityHolder(activity).onErrorResponse(new ParseError(e));
            return;
        }
        // The compass screen stores the altitude as whole metres; none stored keeps the default.
        weather.altitude = Paper.book().read("altitude", weather.altitude);
        // Assigned only here, after every field has parsed.
        MainActivity.currentWeather = weather;
        // Clear then addAll keeps the same list object, so anything already holding
        // MainActivity.forecastItems sees the new days.
        MainActivity.forecastItems.clear();
        MainActivity.forecastItems.addAll(items);

        // The whole-number part before '.', as the forecast adapters cut it: 23.7 gives "23".
        String temperature = String.valueOf(weather.temperature);
        // Cutting at '.' truncates toward zero, so -3.8 shows "-3". A string with no '.' leaves
        // only "°C".
        int index = temperature.indexOf(".");
        activity.temperatureText.setText((index >= 0 ? temperature.substring(0, index) : "") + "°C");
        showIcon(activity.weatherIcon, weather.iconStr);

        // A new adapter is built on the refreshed shared list for each successful response.
        activity.forecastAdapter = new WeekdayForecastAdapter(activity, activity, MainActivity.forecastItems);
        activity.forecastList.setAdapter(activity.forecastAdapter);
        ((SwipeRefreshLayout) activity.findViewById(R.id.swipe)).setRefreshing(false);
    }

    /**
     * Linear search through ICON_CODES. A null or unknown code matches nothing.
     */
    private static void showIcon(ImageView view, String code) {
        for (int i = 0; i < ICON_CODES.length; i++) {
            if (ICON_CODES[i].equals(code)) {
                view.setImageResource(ICONS[i]);
                return;
            }
        }
        // Used for "01n", null and any code missing from the table.
        view.setImageResource(R.drawable.ic_w01n);
    }
}
