/**
 * Stand-in for the premium helper's rate-dialog callback: once the dialog has closed, the activity
 * leaves by the helper's exit path.
 */
package k.j.d;

import android.app.Activity;

public final class m_2 implements Runnable {
    private final Activity activity;
    private final h_2 helper;

    public m_2(Activity activity, h_2 helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.j.g(activity)) {
            activity.finish();
        }
    }
}
