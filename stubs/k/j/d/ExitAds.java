/**
 * Stand-in for the premium helper's exit-ad handling: shows no ad.
 */
package k.j.d;

import android.app.Activity;

public final class ExitAds {
    /** Shows no exit ad and answers that the activity may finish. */
    public boolean g(Activity activity) {
        return true;
    }
}
