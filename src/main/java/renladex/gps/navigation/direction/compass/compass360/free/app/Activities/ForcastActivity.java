/*
 * A back press calls i_2.k1 and then finishes the activity. onCreate wires the close and
 * remove-ads buttons and sets up the list, and onResume refreshes the remove-ads button's
 * visibility on each return.
 */
package renladex.gps.navigation.direction.compass.compass360.free.app.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

import k.i.b.k.i_2;

import app.compass.core.listeners.ForecastCloseListener;
import app.compass.core.listeners.ForecastRemoveAdsListener;
import app.compass.core.listeners.BackPressActivity;
import app.compass.adapters.DateForecastAdapter;

/**
 * Lists the static MainActivity.forecastItems vertically and offers a remove-ads button.
 */
public class ForcastActivity extends BackPressActivity {
    public DateForecastAdapter forecastAdapter;
    public RecyclerView        forecastList;
    @Override
    public void onBackPressedAction() {
        i_2.k1(this);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forcast);    
        findViewById(R.id.permission_button).setOnClickListener(new ForecastCloseListener(this));    
        forecastList = findViewById(R.id.forecast_day_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        forecastList.setLayoutManager(layoutManager);
        // A new activity instance always starts with forecastAdapter null, so onCreate builds the
        // adapter over the shared static list. The else branch only refreshes an existing adapter.
        if (forecastAdapter == null) {
            forecastAdapter = new DateForecastAdapter(this, this, MainActivity.forecastItems);
            forecastList.setAdapter(forecastAdapter);
        } else {
            forecastAdapter.notifyDataSetChanged();
        }    
        findViewById(R.id.remove_ads_btn).setOnClickListener(new ForecastRemoveAdsListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so the button's visibility matches the current state of
        // i_2.r0().
        findViewById(R.id.remove_ads_btn).setVisibility(i_2.r0() ? View.GONE : View.VISIBLE);
    }
}
