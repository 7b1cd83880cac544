/**
 * Stand-in for Google Play services' internal location class zzd: a record of eight tagged
 * fields (ints at tags 1, 2 and 5, strings at 3, 4 and 6, a nested zzd at 7 and a Feature list at
 * 8), written in the SafeParcelable format that its CREATOR, the app's
 * LocationAvailabilityCreator, reads. The fields are named after their tags.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.LocationAvailabilityCreator;

import java.util.List;

public final class zzd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzd> CREATOR = new LocationAvailabilityCreator();

    public final int intField1;
    public final int intField2;
    public final String stringField3;
    public final String stringField4;
    public final int intField5;
    public final String stringField6;
    public final zzd nested;
    public final List<Feature> features;

    /**
     * The argument order is the creator's: field 6 comes before field 5.
     */
    public zzd(int intField1, int intField2, String stringField3, String stringField4, String stringField6, int intField5, List<Feature> features, zzd nested) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.stringField3 = stringField3;
        this.stringField4 = stringField4;
        this.stringField6 = stringField6;
        this.intField5 = intField5;
        this.features = features;
        this.nested = nested;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.intField1);
        SafeParcelWriter.writeInt(dest, 2, this.intField2);
        SafeParcelWriter.writeString(dest, 3, this.stringField3, false);
        SafeParcelWriter.writeString(dest, 4, this.stringField4, false);
        SafeParcelWriter.writeInt(dest, 5, this.intField5);
        SafeParcelWriter.writeString(dest, 6, this.stringField6, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.nested, flags, false);
        SafeParcelWriter.writeTypedList(dest, 8, this.features, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
