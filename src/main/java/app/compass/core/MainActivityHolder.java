package app.compass.core;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

/**
 * Keeps the MainActivity it was built with; the reference is final.
 */
public class MainActivityHolder implements k.b.c.p_2.a {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
