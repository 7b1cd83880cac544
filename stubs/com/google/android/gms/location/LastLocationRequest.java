/**
 * Stand-in for Google Play services' LastLocationRequest: a request for the last known location,
 * here always for a fix of any age.
 */
package com.google.android.gms.location;

public final class LastLocationRequest {
}
