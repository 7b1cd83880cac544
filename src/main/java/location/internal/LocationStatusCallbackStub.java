/*
 * Receiving side of ILocationStatusCallback. Transaction 1 carries a Status followed by a
 * Location, and the stub completes the task from the two. Any other code returns false, leaving
 * the transaction to the base stub.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import support.ApiUtils;

public abstract class LocationStatusCallbackStub extends BaseStub implements ILocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The Status must be read before the Location because the parcel holds them in that order.
        Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
        Location location = (Location) ParcelHelper.readTyped(parcel, Location.CREATOR);
        ParcelHelper.checkConsumed(parcel);
        // This line reaches the source through a cast to LocationStatusTaskCallback, so a subclass
        // of any other type throws ClassCastException here.
        ApiUtils.completeTask(status, location, ((LocationStatusTaskCallback) this).source);
        return true;
    }
}
