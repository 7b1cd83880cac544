/**
 * Stand-in for Google Play services' internal location class zzdb: the location-update request
 * that ILocationService takes (an int at tag 1, binders at 2 and 3, a PendingIntent at 4 and
 * strings at 5 and 6), written in the SafeParcelable format that its CREATOR, the app's
 * LocationUpdateRequestCreator, reads. The fields are named after their tags.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import location.internal.LocationUpdateRequestCreator;

public final class zzdb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzdb> CREATOR = new LocationUpdateRequestCreator();

    public final int intField1;
    public final IBinder binderField2;
    public final IBinder binderField3;
    public final PendingIntent pendingIntent;
    public final String stringField5;
    public final String stringField6;

    public zzdb(int intField1, IBinder binderField2, IBinder binderField3, PendingIntent pendingIntent, String stringField5, String stringField6) {
        this.intField1 = intField1;
        this.binderField2 = binderField2;
        this.binderField3 = binderField3;
        this.pendingIntent = pendingIntent;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.intField1);
        SafeParcelWriter.writeIBinder(dest, 2, this.binderField2, false);
        SafeParcelWriter.writeIBinder(dest, 3, this.binderField3, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeString(dest, 5, this.stringField5, false);
        SafeParcelWriter.writeString(dest, 6, this.stringField6, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
