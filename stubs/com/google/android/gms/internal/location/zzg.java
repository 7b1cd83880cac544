/**
 * Stand-in for Google Play services' internal location class zzg: the status result that the
 * location service sends to a FusedLocationCallback. Its one field, the Status, is written at tag
 * 1 in the SafeParcelable format that its CREATOR, the app's LocationStatusCreator, reads.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.LocationStatusCreator;

public final class zzg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzg> CREATOR = new LocationStatusCreator();

    public final Status b_3;

    public zzg(Status status) {
        this.b_3 = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.b_3, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
