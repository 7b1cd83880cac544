/**
 * Stand-in for Google Play services' CurrentLocationRequest: the request that
 * LocationClient.getCurrentLocation sends to the location service. The service stand-in answers
 * from the last known fix, so the values are not kept.
 */
package com.google.android.gms.location;

import android.os.WorkSource;

import com.google.android.gms.internal.location.zzd;

public final class CurrentLocationRequest {
    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, String moduleId, WorkSource workSource, zzd impersonation) {
    }
}
