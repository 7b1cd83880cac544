/**
 * Stand-in for the premium helper's rating helper: reads the configured rate-dialog settings and
 * shows a plain rate dialog.
 */
package k.j.d.w.c;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import k.j.d.f;

public final class g {
    /** The configured values. */
    public final k.j.d.s.b a_4;
    public final f b_3;

    public g(k.j.d.s.b configuration, f preferences) {
        this.a_4 = configuration;
        this.b_3 = preferences;
    }

    /** Shows the rate dialog; the callback runs once it has closed. */
    public void c(Activity activity, Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Please rate it.")
                .setPositiveButton("Rate", null)
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }

    /** When the rate dialog is shown on exit; the order of the constants matters. */
    public enum b {
        NONE,
        ALL,
        VALIDATE_INTENT
    }
}
