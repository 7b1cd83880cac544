/**
 * Stand-in for the premium helper's static calls: ads show nothing, billing answers unpaid, the
 * offering is a plain dialog that grants nothing.
 */
package k.i.b.k;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import k.j.d.f;
import k.j.d.h_2;
import k.j.d.o_2;

public final class i_2 {
    private i_2() {
    }

    /** Shows no interstitial. */
    public static void O(Activity activity, o_2 callback) {
    }

    /** Shows no ad on leaving a screen. */
    public static void k1(Activity activity) {
    }

    /**
     * Opens the offering: a dialog showing the configured start-like-pro layout, titled with the
     * source that opened it. Nothing is granted.
     */
    public static void l1(Activity activity, String source) {
        new AlertDialog.Builder(activity)
                .setTitle(source)
                .setView(h_2.w.a().configuration.startLikeProLayouts[0])
                .show();
    }

    /** Whether the user has paid: billing answers unpaid. */
    public static boolean r0() {
        return false;
    }

    /** The preferences' text under the key, or the default. */
    public static String g0(f preferences, String key, String defaultValue) {
        return preferences.preferences.getString(key, defaultValue);
    }
}
