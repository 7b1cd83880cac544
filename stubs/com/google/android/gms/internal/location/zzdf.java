/**
 * Stand-in for Google Play services' internal location class zzdf: the location-settings request
 * type in ILocationService.requestLocationSettings. Nothing in the app builds or reads one.
 */
package com.google.android.gms.internal.location;

public final class zzdf {
}
