/*
 * Pairs a ListenerWrapper with the caller's TaskCompletionSource. FlushRequestCallback dispatches
 * through the wrapper, and FlushNotifier completes the source.
 */
package location.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ListenerWrapper;

public final class RequestHolder {
    public final ListenerWrapper client;
    public final TaskCompletionSource source;

    public RequestHolder(ListenerWrapper listenerWrapper, TaskCompletionSource taskCompletionSource) {
        this.client = listenerWrapper;
        this.source = taskCompletionSource;
    }
}
