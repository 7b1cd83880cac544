package location.internal;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the arguments of a binder call.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Reads a typed object: a 0 marker means null, anything else is followed by the object.
     */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readTypedObject(creator);
    }

    /**
     * Throws BadParcelableException when data is left unread.
     */
    public static void checkConsumed(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
