/*
 * Unparcels a zzd from the tagged-field format. It reads the header to find the end position, then
 * loops over field headers and dispatches on each tag. Unknown tags are skipped, and the loop
 * finishes with a check against the end. A field missing from the parcel keeps its default: 0 for
 * ints, null for strings and the nested zzd, and LocationServiceClient.DEFAULT_FEATURES for the
 * feature list.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.location.zzd;

import common.internal.parcel.ParcelReader;

import java.util.List;

public final class LocationAvailabilityCreator implements Parcelable.Creator<zzd> {
    @Override // android.os.Parcelable.Creator
    public final zzd createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int intField1 = 0;
        int intField2 = 0;
        int intField5 = 0;
        String stringField3 = null;
        String stringField4 = null;
        String stringField6 = null;
        zzd nested = null;
        UnmodifiableListIterator iterator = ListIterators.EMPTY;
        List<Feature> features = LocationServiceClient.DEFAULT_FEATURES;
        // Each pass reads one field header and consumes that field's body, so the position moves
        // forward until it reaches end.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the tag, while each reader
            // still gets the whole header. For example, a header whose low 16 bits equal 7 takes
            // case 7 whatever its upper bits hold. If a tag appears twice, the later value wins.
            switch ((char) readInt) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    intField2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    stringField4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    intField5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    stringField6 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    // The nested value is read with zzd's own CREATOR, so the same format applies
                    // recursively.
                    nested = (zzd) ParcelReader.readParcelable(parcel, readInt, zzd.CREATOR);
                    break;
                // Tag 8 is the features list.
                case 8:
                    features = ParcelReader.readTypedList(parcel, readInt, Feature.CREATOR);
                    break;
                default:
                    // Skipping unknown tags lets a parcel written with extra fields still be read.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor's argument order differs from the tag order: stringField6 comes before
        // intField5, and features comes before nested.
        return new zzd(intField1, intField2, stringField3, stringField4, stringField6, intField5, features, nested);
    }

    @Override // android.os.Parcelable.Creator
    public final zzd[] newArray(int size) {
        // The returned array holds only nulls.
        return new zzd[size];
    }
}
