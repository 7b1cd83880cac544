package app.compass.core;

import android.app.Activity;

/**
 * Keeps the activity that a callback acts on; the reference is final.
 */
public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
