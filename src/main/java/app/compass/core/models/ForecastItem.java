package app.compass.core.models;

/**
 * One day of the forecast: timestamp is a string of Unix seconds, temperature is in °C and icon is
 * the weather service's icon code (e.g. "10d").
 */
public class ForecastItem {
    public String timestamp;
    public double temperature;
    public String icon;

    public ForecastItem(String timestamp, double temperature, String icon) {
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.icon = icon;
    }
}
