/*
 * Receives flush completion and hands a FlushNotifier carrying this callback to the holder's
 * ListenerWrapper to dispatch.
 */
package location.internal;

import fused.FlushListenerStub;

public final class FlushRequestCallback extends FlushListenerStub {
    public final RequestHolder holder;

    public FlushRequestCallback(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void onFlushComplete() {
        this.holder.client.dispatch(new FlushNotifier(this));
    }
}
