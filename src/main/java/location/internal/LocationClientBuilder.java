/*
 * Supplies the location API's client: each build call makes a new LocationClientImpl on the given
 * context.
 */
package location.internal;

import android.content.Context;

import common.api.ApiSpec;

/**
 * Builds the location API's client.
 */
public final class LocationClientBuilder extends ApiSpec.ClientBuilder<LocationClientImpl> {
    @Override
    public final LocationClientImpl build(Context context) {
        return new LocationClientImpl(context);
    }
}
