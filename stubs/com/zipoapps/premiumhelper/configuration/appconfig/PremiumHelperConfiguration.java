/**
 * Stand-in for the premium helper's app configuration: keeps what the app's builder collected
 * that the helper stand-in uses (main activity class, start-like-pro layouts, the string settings
 * keyed by k.j.d.s.b's key names).
 */
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.app.Activity;

import java.util.HashMap;

public final class PremiumHelperConfiguration {
    public final Class<? extends Activity> mainActivityClass;
    public final int[] startLikeProLayouts;
    public final HashMap<String, String> values;

    /**
     * Takes the builder's fields in the order i, j, k_3, c, d, e, f, g, h, a_4, l, m, n, b; only
     * the main activity class (i), the start-like-pro layouts (d) and the settings map (b) are
     * kept.
     */
    public PremiumHelperConfiguration(Class<? extends Activity> mainActivityClass,
                                      Class<? extends Activity> introActivityClass,
                                      Class<? extends Activity> k_3, int[] c,
                                      int[] startLikeProLayouts,
                                      int[] e, int[] f, int[] relaunchPremiumLayouts,
                                      int[] relaunchOneTimeLayouts, boolean a_4, boolean l,
                                      boolean layoutChecksDisabled, boolean n,
                                      HashMap<String, String> values) {
        this.mainActivityClass = mainActivityClass;
        this.startLikeProLayouts = startLikeProLayouts;
        this.values = values;
    }

    /**
     * The builder: the app fills its fields and settings map directly, then validates them itself.
     */
    public static final class a {
        /** Settings by key name (k.j.d.s.b.c.a), every value as a string. */
        public final HashMap<String, String> b = new HashMap<>();
        public Class<? extends Activity> i;
        public Class<? extends Activity> j;
        public Class<? extends Activity> k_3;
        public int[] c;
        /** Start-like-pro (d), relaunch-premium (g), relaunch-one-time (h) layouts. */
        public int[] d = new int[0];
        public int[] e;
        public int[] f;
        public int[] g = new int[0];
        public int[] h = new int[0];
        public final boolean a_4;
        public boolean l;
        public boolean m;
        public boolean n;

        public a(boolean a_4) {
            this.a_4 = a_4;
        }

        /** Stores a setting under its key's name; enums by name, numbers as decimal text. */
        public void a(k.j.d.s.b.c key, Object value) {
            b.put(key.a, String.valueOf(value));
        }
    }
}
