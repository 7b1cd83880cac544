/*
 * A StatusCallback stub that stores a listener and a task source next to the binder object. It
 * adds no behaviour of its own.
 */
package location.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.StatusCallback;

public final class ListenerNotifier extends StatusCallback.Stub {
    public final Object listener;
    public final TaskCompletionSource source;

    public ListenerNotifier(Object listener, TaskCompletionSource taskCompletionSource) {
        this.listener = listener;
        this.source = taskCompletionSource;
    }
}
