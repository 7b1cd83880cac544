/**
 * Stand-in for Google Play services' LocationRequest: the request type in
 * ILocationService.requestLocationUpdates. Nothing in the app builds or reads one.
 */
package com.google.android.gms.location;

public final class LocationRequest {
}
