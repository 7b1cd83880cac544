/**
 * Stand-in for Google Play services' LocationAvailability: the type that
 * LocationUpdateCallback.onLocationAvailability receives. Nothing in the app reads one.
 */
package com.google.android.gms.location;

public final class LocationAvailability {
}
