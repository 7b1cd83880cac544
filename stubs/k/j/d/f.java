/**
 * Stand-in for the premium helper's preferences: kept in the app's shared preferences.
 */
package k.j.d;

import android.content.Context;
import android.content.SharedPreferences;

public final class f {
    public final SharedPreferences preferences;

    public f(Context context) {
        preferences = context.getSharedPreferences("helper_preferences", Context.MODE_PRIVATE);
    }

    /** Writes a Boolean as a boolean, anything else as its text. */
    public void n(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
