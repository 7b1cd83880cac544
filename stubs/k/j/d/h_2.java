/**
 * Stand-in for the premium helper: holds the app's configuration, its preferences, the rating
 * helper and the exit-ad handling, and tells the configured main activity once it is up
 * (k.j.d.w.d.d.a).
 */
package k.j.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import java.util.HashSet;
import java.util.Set;

import k.j.d.s.b;
import k.j.d.w.c.g;
import k.j.d.w.d.d;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class h_2 {
    public static final a w = new a();
    /** The instance; the app creates it once. */
    public static volatile h_2 y_2;

    public final Application application;
    public final PremiumHelperConfiguration configuration;
    public final f f_3;
    public final g l;
    public final ExitAds j = new ExitAds();

    /** The marker is unused (callers pass null). */
    public h_2(Application application, PremiumHelperConfiguration configuration,
               DefaultConstructorMarker marker) {
        this.application = application;
        this.configuration = configuration;
        this.f_3 = new f(application);
        this.l = new g(new b(configuration), f_3);
    }

    /**
     * Starts the helper: from now on each resumed activity of the configured main activity class
     * gets a(w) once.
     */
    public static void b(h_2 helper) {
        helper.application.registerActivityLifecycleCallbacks(
                new MainActivityWatcher(helper.configuration.mainActivityClass));
    }

    /** Shows no ad (the arguments are unused). */
    public void k(Activity activity, int a, int b, Object c) {
    }

    /** Calls a(w) on each resumed activity of the main activity class, once per instance. */
    private static final class MainActivityWatcher
            implements Application.ActivityLifecycleCallbacks {
        private final Class<? extends Activity> mainActivityClass;
        private final Set<Activity> told = new HashSet<>();

        MainActivityWatcher(Class<? extends Activity> mainActivityClass) {
            this.mainActivityClass = mainActivityClass;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (mainActivityClass.isInstance(activity) && told.add(activity)) {
                ((d) activity).a(new k.j.d.w.d.w());
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            told.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /** The companion: hands out the instance. */
    public static final class a {
        public h_2 a() {
            return y_2;
        }
    }
}
