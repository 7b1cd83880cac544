/*
 * Click listener that passes the police number from the string resources to the phone's dialer,
 * starting it from the MainActivity it holds.
 */
package app.compass.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class CallPoliceClickListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Opens the dialer on the police number; ACTION_DIAL needs no call permission.
     */
    @Override
    public final void onClick(View view) {
        // The "tel:" URI only fills in the number, and the user still places the call from the
        // dialer.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.police_number))));
    }

    public CallPoliceClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
