/*
 * Ends a listener registration when a Tasks token is canceled. It removes the listener under the
 * stored key from the client, passing true where CurrentLocationCallback passes false. The
 * removal's TaskCompletionSource is never read, and a RemoteException is dropped so cancellation
 * never throws.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ListenerWrapper;

public final class RequestCancelListener implements OnTokenCanceledListener {
    public final LocationClientImpl client;
    public final ListenerWrapper.Key listenerKey;

    public RequestCancelListener(LocationClientImpl locationClientImpl, ListenerWrapper.Key listenerKey) {
        this.client = locationClientImpl;
        this.listenerKey = listenerKey;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        try {
            this.client.removeListener(this.listenerKey, true, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}
