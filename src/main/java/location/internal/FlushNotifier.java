/*
 * Notifier run when a flush finishes. Notifying the listener completes the holder's task with
 * null. A failed notification is ignored.
 */
package location.internal;

import common.api.internal.ListenerWrapper;
import fused.LocationUpdateCallback;

public final class FlushNotifier implements ListenerWrapper.Notifier {
    public final FlushRequestCallback callback;

    public FlushNotifier(FlushRequestCallback flushRequestCallback) {
        this.callback = flushRequestCallback;
    }

    @Override
    public final void notifyListener(Object listener) {
        LocationUpdateCallback updateCallback = (LocationUpdateCallback) listener;
        // trySetResult makes a repeated flush notice harmless once the task is already done.
        this.callback.holder.source.trySetResult(null);
    }

    @Override
    public final void onNotifyFailed() {
    }
}
