/*
 * Unparcels a zzdb from the tagged-field format. Tags 1 to 6 carry an int, two binders, a
 * PendingIntent and two strings. Unknown tags are skipped, and any field that is missing stays 0
 * or null.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzdb;

import common.internal.parcel.ParcelReader;

public final class LocationUpdateRequestCreator implements Parcelable.Creator<zzdb> {
    @Override // android.os.Parcelable.Creator
    public final zzdb createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String stringField5 = null;
        String stringField6 = null;
        IBinder binderField2 = null;
        IBinder binderField3 = null;
        PendingIntent pendingIntent = null;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the tag, and the full header
            // goes to each reader. If a tag repeats, the later value overwrites the earlier one.
            switch ((char) readInt) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    binderField2 = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 3:
                    binderField3 = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 4:
                    // PendingIntent is read with its own CREATOR, so its body is decoded by the
                    // platform type.
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    stringField5 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    stringField6 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Unlike zzd, the arguments follow tag order: 1, 2, 3, 4, 5, 6.
        return new zzdb(intField1, binderField2, binderField3, pendingIntent, stringField5, stringField6);
    }

    @Override // android.os.Parcelable.Creator
    public final zzdb[] newArray(int size) {
        return new zzdb[size];
    }
}
