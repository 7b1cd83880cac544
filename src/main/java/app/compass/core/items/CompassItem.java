package app.compass.core.items;

/**
 * One cell of the home screen's compass-mode grid: an icon and the mode's label.
 */
public class CompassItem {
    public int icon;
    public String label;

    public CompassItem(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
