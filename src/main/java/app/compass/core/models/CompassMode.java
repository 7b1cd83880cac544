package app.compass.core.models;

/**
 * One entry of the compass screen's mode picker: the short mode name and its icon.
 */
public class CompassMode {
    public String name;
    public int icon;

    public CompassMode(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
