/*
 * Fills weekday_forecast_item rows from a list of ForecastItem values. Each row shows the weekday
 * name, the whole-number temperature with "°c", and a weather icon chosen from the item's code.
 * Unlike the date forecast list, every row is formatted the same way, with no special first row
 * and no month or day.
 */
package app.compass.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.compass.core.models.ForecastItem;

import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public class WeekdayForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Used only to inflate rows.
     */
    public Context context;
    public List<ForecastItem> forecasts;

    public WeekdayForecastAdapter(Activity activity, Context context, List<ForecastItem> forecasts) {
        this.activity = activity;
        this.context = context;
        this.forecasts = forecasts;
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.weekday_forecast_item, parent, false);

        return new WeekdayForecastAdapter.WeekdayForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WeekdayForecastViewHolder.
        WeekdayForecastAdapter.WeekdayForecastViewHolder viewHolder = (WeekdayForecastAdapter.WeekdayForecastViewHolder) holder;
        // The timestamp is seconds since the epoch, multiplied by 1000 for Date's milliseconds, so
        // "60" becomes 60000 ms. A non-numeric or null timestamp throws NumberFormatException, and
        // the bind fails.
        long epoch = Long.parseLong(forecasts.get(position).timestamp);
        Date epochDate = new Date(epoch * 1000L);
        // The label is only the full weekday name, in the default locale and time zone, so two
        // entries on the same weekday a week apart get identical labels.
        SimpleDateFormat epochFormat = new SimpleDateFormat("EEEE");
        String dateLabel = epochFormat.format(epochDate);
        viewHolder.dayLabel.setText(dateLabel);
        // The integer part is the text before the first ".", with no rounding: 9.9 shows "9°c" and
        // -2.6 shows "-2°c". Without a "." the label is just "°c".
        String temperatureValue = String.valueOf(forecasts.get(position).temperature);
        int index = temperatureValue.indexOf(".");
        String temperature = "";
        if (index >= 0) {
            temperature = temperatureValue.substring(0, index);
        }

        viewHolder.temperatureLabel.setText(temperature + "°c");
        // Codes are matched exactly and in order. "01n", an unknown code or an empty string all
        // reach the final ic_w01n branch, and a null code throws NullPointerException.
        if (forecasts.get(position).icon.equals("50d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w50d);
        }  else if (forecasts.get(position).icon.equals("50n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w50n);
        } else if (forecasts.get(position).icon.equals("13d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w13d);
        } else if (forecasts.get(position).icon.equals("13n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w13n);
        }else if (forecasts.get(position).icon.equals("11d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w11d);
        } else if (forecasts.get(position).icon.equals("11n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w11n);
        }else if (forecasts.get(position).icon.equals("10d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w10d);
        } else if (forecasts.get(position).icon.equals("10n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w10n);
        }else if (forecasts.get(position).icon.equals("09d")) {
            viewHolder.icon.setImageResource(R.drawable.w09d);
        } else if (forecasts.get(position).icon.equals("09n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w09n);
        }else if (forecasts.get(position).icon.equals("04d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w04d);
        } else if (forecasts.get(position).icon.equals("04n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w04n);
        }else if (forecasts.get(position).icon.equals("03d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w03d);
        } else if (forecasts.get(position).icon.equals("03n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w03n);
        } else  if (forecasts.get(position).icon.equals("02d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w02d);
        } else if (forecasts.get(position).icon.equals("02n")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w02n);
        } else if (forecasts.get(position).icon.equals("01d")) {
            viewHolder.icon.setImageResource(R.drawable.ic_w01d);
        } else {
            viewHolder.icon.setImageResource(R.drawable.ic_w01n);
        }
    }

    public class WeekdayForecastViewHolder extends RecyclerView.ViewHolder {
        public TextView dayLabel;
        public TextView temperatureLabel;
        public ImageView icon;

        /**
         * Looks up the label, temperature and image views once for each inflated row.
         */
        public WeekdayForecastViewHolder(View view) {
            super(view);
            dayLabel = view.findViewById(R.id.dayLabel);
            temperatureLabel = view.findViewById(R.id.temperatureLabel);
            icon = view.findViewById(R.id.imgWeather);
        }
    }
}
