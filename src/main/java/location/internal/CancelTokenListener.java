/*
 * Links a Tasks cancellation token to a CancelToken: when the token fires, onCanceled forwards the
 * cancel to the held CancelToken.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.OnTokenCanceledListener;

import common.internal.CancelToken;

public final class CancelTokenListener implements OnTokenCanceledListener {
    public final CancelToken cancellable;

    public CancelTokenListener(CancelToken cancelToken) {
        this.cancellable = cancelToken;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        try {
            // A RemoteException from the cancel is dropped, so a failed remote cancel never throws
            // back into the Tasks callback.
            this.cancellable.cancel();
        } catch (RemoteException unused) {
        }
    }
}
