package location.internal;

import android.os.IBinder;

/**
 * Binder proxy for the callback. The descriptor must match the one FusedLocationCallbackStub
 * registers.
 */
public final class FusedLocationCallbackProxy extends BaseProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
