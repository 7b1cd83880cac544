package common.api.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import location.internal.BaseStub;
import location.internal.ListenerNotifier;
import location.internal.ParcelHelper;
import support.ApiUtils;

/**
 * Marker binder interface through which the service reports the Status of a request. Stub
 * decodes its only transaction, code 1.
 */
public interface StatusCallback extends android.os.IInterface {
    /**
     * Receives the status. Only code 1 is handled, and anything else returns false.
     */
    abstract class Stub extends BaseStub implements StatusCallback {
        public Stub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            Status status = ParcelHelper.readTyped(parcel, Status.CREATOR);
            ParcelHelper.checkConsumed(parcel);
            // The source is reached through a cast, so instances must be ListenerNotifier. On
            // success the task gets the object the notifier holds.
            ListenerNotifier notifier = (ListenerNotifier) this;
            ApiUtils.completeTask(status, notifier.listener, notifier.source);
            return true;
        }
    }
}
