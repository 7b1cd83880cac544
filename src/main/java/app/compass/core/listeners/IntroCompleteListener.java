/*
 * Click listener that ends the intro: it calls n with "intro_complete" and TRUE on the object
 * reached through w.a(), starts MainActivity, then finishes the intro so back from MainActivity
 * does not return to it.
 */
package app.compass.core.listeners;

import android.content.Intent;
import android.view.View;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.IntroActivity;
import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

public final class IntroCompleteListener implements View.OnClickListener {

    public final IntroActivity activity;

    @Override
    public final void onClick(View view) {
        k.j.d.h_2.w.a().f_3.n("intro_complete", Boolean.TRUE);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public IntroCompleteListener(IntroActivity activity) {
        this.activity = activity;
    }
}
