/**
 * Stand-in for the permission library's callback interfaces and its permission check: the app's
 * requester callbacks implement a (requester, x), b (requester, x, y) and c (requester).
 */
package k.j.c;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class n_2 {
    private n_2() {
    }

    /** Whether the app holds the permission. */
    public static boolean a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Callback taking the requester and one result. */
    public interface a {
        void a(Object requester, Object x);
    }

    /** Callback taking the requester and two results. */
    public interface b {
        void a(Object requester, Object x, Object y);
    }

    /** Callback taking the requester only. */
    public interface c {
        void a(Object requester);
    }
}
