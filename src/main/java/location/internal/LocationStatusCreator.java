/*
 * Unparcels a zzg from the tagged-field format. Only tag 1 is read, as a Status, and every other
 * tag is skipped. If tag 1 is missing, the result is a zzg with a null status.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzg;

import common.internal.parcel.ParcelReader;

public final class LocationStatusCreator implements Parcelable.Creator<zzg> {
    @Override // android.os.Parcelable.Creator
    public final zzg createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the tag. If tag 1 appears
            // twice, the later Status wins.
            if (((char) readInt) != 1) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                status = (Status) ParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzg(status);
    }

    @Override // android.os.Parcelable.Creator
    public final zzg[] newArray(int size) {
        return new zzg[size];
    }
}
