/*
 * A Volley string request whose getParams returns a new, empty map on every call, so no form
 * parameters are encoded whatever the method; the URL and both listeners go straight to
 * StringRequest.
 */
package app.compass.core;

import renladex.gps.navigation.direction.compass.compass360.free.app.MainActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsRequest extends StringRequest {

    public EmptyParamsRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<>();
    }
}
