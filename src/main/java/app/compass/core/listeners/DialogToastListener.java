/*
 * Dialog button listener that, for whichever button it is attached to, shows a short
 * permission-denied toast with the compass activity as context and does nothing else itself; the
 * dialog and button index are ignored.
 */
package app.compass.core.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.R;

public final class DialogToastListener implements DialogInterface.OnClickListener {

    public final CompassActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public DialogToastListener(CompassActivity activity) {
        this.activity = activity;
    }
}
