/*
 * Fills date_forecast_item rows from a list of ForecastItem values, one row per entry. Each bind
 * turns the item's timestamp string into a date label and cuts the temperature to its whole-number
 * text plus "°c". It also picks a weather drawable from the item's icon code. The first row gets
 * different label text and colour from the rest, so its look depends on its position, not on its
 * data.
 */
package app.compass.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class DateForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Activity activity;
    /**
     * Used for inflating rows and for reading R.string.today.
     */
    public Context context;
    public List<ForecastItem> forecasts;

    public DateForecastAdapter(Activity activity, Context context, List<ForecastItem> forecasts) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.date_forecast_item, parent, false);
        return new DateForecastAdapter.DateForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateForecastAdapter.DateForecastViewHolder viewHolder = (DateForecastAdapter.DateForecastViewHolder) holder;
        // The timestamp is read as whole seconds since the epoch and scaled to milliseconds for
        // Date, so "1000" gives 1000000 ms. A null, empty or non-numeric string throws
        // NumberFormatException.
        long epoch = Long.parseLong(forecasts.get(position).timestamp);
        Date epochDate = new Date(epoch * 1000L);
        // The pattern gives the full weekday name, then a line break, then the short month, a
        // comma and a two-digit day. It formats in the device's default locale and time zone, and
        // a new formatter is built on every bind.
        SimpleDateFormat epochFormat = new SimpleDateFormat("EEEE \nMMM, dd");
        String dateLabel = epochFormat.format(epochDate);

        viewHolder.dateLabel.setText(dateLabel);
        // The first row is always labeled with R.string.today, whatever its timestamp, followed by
        // the month and day on a second line, in white; later rows get the layout's grey back.
        if (position == 0) {
            // This is the same month and day part without the weekday, so today's row reads the
            // today string above the date.
            String monthDay = new SimpleDateFormat("MMM, dd").format(epochDate);
            viewHolder.dateLabel.setText(context.getString(R.string.today) + "\n" + monthDay);
            viewHolder.dateLabel.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.dateLabel.setText(dateLabel);
            viewHolder.dateLabel.setTextColor(Color.parseColor("#B0BEC5"));
        }
        // String.valueOf gives text such as "21.7" for a fractional type. Taking everything before
        // the first "." truncates toward zero, so 21.7 shows "21°c" and -0.4 shows "-0°c". Text
        // with no "." leaves the number empty, and the label shows only "°c".
        String temperatureValue = String.valueOf(forecasts.get(position).temperature);
        int index = temperatureValue.indexOf(".");
        String temperature = "";
        if (index >= 0) {
            temperature = temperatureValue.substring(0, index);
        }

        viewHolder.temperatureLabel.setText(temperature + "°c");
        // The icon code picks a drawable, and each listed code has its own image. "01n", any
        // unlisted code and an empty string all fall to ic_w01n. A null code throws
        // NullPointerException on equals.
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

    /**
     * Finds the three views once per inflated row, so each bind only sets values.
     */
    public class DateForecastViewHolder extends RecyclerView.ViewHolder {
        public TextView dateLabel;
        public TextView temperatureLabel;
        public ImageView icon;

        public DateForecastViewHolder(View view) {
            super(view);
            dateLabel = view.findViewById(R.id.dayLabel);
            temperatureLabel = view.findViewById(R.id.temperatureLabel);
            icon = view.findViewById(R.id.imgWeather);
        }
    }
}
