/*
 * Shows a detail screen for the weather snapshot held in the static MainActivity.currentWeather,
 * filling text views and choosing an icon drawable from the snapshot's icon code. onCreate binds
 * the views, wires the close and remove-ads listeners, shows the stored place name and today's
 * date, and fills the weather fields only when the snapshot is non-null. Back presses call i_2.k1
 * with this activity before finishing. onResume sets whether the remove-ads button is shown.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.Date;

import k.i.b.k.i_2;

import app.compass.core.listeners.WeatherRemoveAdsListener;
import app.compass.core.listeners.WeatherCloseListener;
import app.compass.core.listeners.BackPressActivity;

/**
 * Back presses reach this class through its onBackPressedAction override of the BackPressActivity
 * hook.
 */
public class LiveWeatherDetailActivty extends BackPressActivity {

    public TextView tempValue,dateText,humidity,altitude,tempKelvin,visibility,pressure;
    public TextView windSpeed,locationText,description,unitText;
    public ImageView weatherIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_details);

        tempValue=findViewById(R.id.temperatureValue);
        unitText=findViewById(R.id.degreeText);

        weatherIcon=findViewById(R.id.weatherIcon);


        windSpeed=findViewById(R.id.windValue);
        description=findViewById(R.id.desValue);
        humidity=findViewById(R.id.humidityValue);
        // Bound to the tempFmin view, but the code below fills it with the Kelvin value.
        tempKelvin=findViewById(R.id.tempFmin);
        pressure=findViewById(R.id.pressureValue);
        visibility=findViewById(R.id.visibilityValue);
        altitude=findViewById(R.id.altitudeValue);
        dateText=findViewById(R.id.dateTextView);

        locationText=findViewById(R.id.locationTextView);

        // Both listeners are constructed with this activity.
        findViewById(R.id.weatherClose).setOnClickListener(new WeatherCloseListener(this));
        findViewById(R.id.remove_ads).setOnClickListener(new WeatherRemoveAdsListener(this));


        // Paper returns the locationNotGot string when nothing is stored under the current_loc
        // key.
        String placeName = Paper.book().read("current_loc",getString(R.string.locationNotGot));
        locationText.setText(placeName);

        // The pattern gives the full weekday name, the full month name and a two-digit day,
        // followed by two spaces. It uses the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM dd  ");
        String currentDateandTime = sdf.format(new Date());
        dateText.setText(currentDateandTime);

        // When there is no snapshot, every weather view keeps its layout default, including the
        // unit text.
        if(MainActivity.currentWeather != null){

            unitText.setText("°C");


            // The temperature is truncated, not rounded, by cutting its string form at the first
            // dot. For example, 23.9 becomes "23.9", the dot is at index 2, and "23" is shown. A
            // value of -3.7 shows "-3". If the string has no dot, the index is -1 and the view is
            // set to an empty string.
            String strTemp=String.valueOf(MainActivity.currentWeather.temperature);
            String doubleTempInString="";
            int index=strTemp.indexOf(".");
            if(index>=0){
                doubleTempInString=strTemp.substring(0,index);
            }
            tempValue.setText(doubleTempInString);
            description.setText(MainActivity.currentWeather.description);

            windSpeed.setText(MainActivity.currentWeather.windSpeed+" Km/h");
            humidity.setText(MainActivity.currentWeather.humidity+" %");
            tempKelvin.setText(MainActivity.currentWeather.temperatureKelvin+" K");
            // Concatenating with an empty string passes text to setText. A numeric value is
            // therefore never taken as a resource id by the setText(int) overload.
            pressure.setText(""+ MainActivity.currentWeather.pressure);
            visibility.setText(MainActivity.currentWeather.visibility+" mp");
            altitude.setText(MainActivity.currentWeather.altitude+" m");


            // equals is called on iconStr, so it must be non-null whenever a snapshot exists. Each
            // code has a day variant ending in d and a night variant ending in n, and each variant
            // maps to its own drawable.
            if(MainActivity.currentWeather.iconStr.equals("50d")){
                weatherIcon.setImageResource(R.drawable.mist_d);
            }
            else if(MainActivity.currentWeather.iconStr.equals("50n")){
                weatherIcon.setImageResource(R.drawable.mist_n);
            }
            else if(MainActivity.currentWeather.iconStr.equals("13d")){
                weatherIcon.setImageResource(R.drawable.snow_d);
            }
            else if(MainActivity.currentWeather.iconStr.equals("13n")){
                weatherIcon.setImageResource(R.drawable.snow_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("11d")){
                weatherIcon.setImageResource(R.drawable.thunder_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("11n")){
                weatherIcon.setImageResource(R.drawable.thunder_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("10d")){
                weatherIcon.setImageResource(R.drawable.rain_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("10n")){
                weatherIcon.setImageResource(R.drawable.rain_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("09d")){
                weatherIcon.setImageResource(R.drawable.shower_rain_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("09n")){
                weatherIcon.setImageResource(R.drawable.shower_rain_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("04d")){
                weatherIcon.setImageResource(R.drawable.broken_scaterd_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("04n")){
                weatherIcon.setImageResource(R.drawable.broken_scaterd_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("03d")){
                weatherIcon.setImageResource(R.drawable.scaterd_clodus_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("03n")){
                weatherIcon.setImageResource(R.drawable.scaterd_clodus_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("02d")){
                weatherIcon.setImageResource(R.drawable.few_clouds_d);

            }
            else if(MainActivity.currentWeather.iconStr.equals("02n")){
                weatherIcon.setImageResource(R.drawable.few_clouds_n);

            }
            else if(MainActivity.currentWeather.iconStr.equals("01d")){
                weatherIcon.setImageResource(R.drawable.clear_sky_d);

            }
                else{
                // Only 01n has no branch of its own. This else catches it along with any unlisted
                // or unexpected code, so all of them show the clear night drawable.
                weatherIcon.setImageResource(R.drawable.clear_sky_n);

            }
        }

    }

    @Override
    public void onBackPressedAction() {
        // i_2.k1 is called with this activity before finish, so it runs while the activity is
        // still open.
        i_2.k1(this);
        finish();
    }

    @Override
    public void onResume() {
        // The visibility is rechecked on every resume, not once in onCreate. It therefore follows
        // i_2.r0() each time the user returns to this screen.
        super.onResume();
        // the remove-ads button is hidden once ads are removed
        findViewById(R.id.remove_ads).setVisibility(i_2.r0() ? View.GONE : View.VISIBLE);

    }


}
