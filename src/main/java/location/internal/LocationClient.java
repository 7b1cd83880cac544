/*
 * Public entry point for location queries. Each query builds an ApiCall from a runner and a method
 * key, then hands it to doApiCall, which returns the Task the caller waits on. The client is
 * registered under the "LocationServices.API" spec, which LocationClientBuilder builds and
 * CLIENT_KEY identifies.
 */
package location.internal;

import android.app.Activity;
import android.location.Location;
import android.os.WorkSource;

import androidx.annotation.Nullable;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import common.api.ApiClient;
import common.api.ApiSpec;
import common.api.internal.ApiCall;
import common.internal.parcel.ArgumentChecks;
import fused.LocationProviderClient;

public final class LocationClient extends ApiClient implements LocationProviderClient {
    public static final ApiSpec.ClientKey CLIENT_KEY = new ApiSpec.ClientKey<>();
    public static final ApiSpec API = new ApiSpec<>("LocationServices.API", new LocationClientBuilder(), CLIENT_KEY);

    public LocationClient(Activity activity) {
        // The activity is passed twice, for both of the base client's first two parameters.
        super(activity, activity, API, ApiSpec.Options.NONE, ApiClient.Settings.DEFAULT);
    }

    public final Task<Location> getCurrentLocation(int priority, @Nullable CancellationToken cancellationToken) {
        // An invalid priority is rejected here, before any request object is built.
        ArgumentChecks.validatePriority(priority);
        // Only the priority comes from the caller. Every other request field is fixed here, and
        // the WorkSource starts empty.
        CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest(60000L, 0, priority, Long.MAX_VALUE, false, 0, null, new WorkSource((WorkSource) null), null);
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.runner = new CurrentLocationCall(currentLocationRequest, cancellationToken);
        // The method keys tell the two calls apart: 2415 for current location and 2414 for last
        // location.
        builder.methodKey = 2415;
        // The caller's cancellation token is not used here; it travels inside CurrentLocationCall.
        return doApiCall(0, builder.build());
    }

    public final Task<Location> getLastLocation() {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        // The last-location call takes no arguments, so one shared runner instance serves every
        // call.
        builder.runner = LastLocationCall.INSTANCE;
        builder.methodKey = 2414;
        return doApiCall(0, builder.build());
    }
}
