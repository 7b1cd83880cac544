package renladex.gps.navigation.direction.compass.compass360.free.app.POJO;

/**
 * The current weather shown by the details screen: temperature in °C, temperatureKelvin the
 * service's value, altitude the whole metres stored by the compass screen ("0" until one is
 * stored).
 */
public class CurrentWeatherClass {
    public double temperature;
    public double temperatureKelvin;
    public String description;
    public double windSpeed;
    public int humidity;
    public int pressure;
    public int visibility;
    public String altitude = "0";
    public String iconStr;
}
