package app.compass.core;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity argument is neither passed on nor stored; only method, url and both listeners reach
 * the superclass.
 */
public class EmptyParamsRequest extends k.b.c.w.i_2 {

    public EmptyParamsRequest(MainActivity activity, int method, String url, k.b.c.p_2.b listener, k.b.c.p_2.a errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Returns a fresh, empty map on every call.
     */
    @Override
    public Map<String, String> l() throws k.b.c.a {
        return new HashMap<>();
    }
}
