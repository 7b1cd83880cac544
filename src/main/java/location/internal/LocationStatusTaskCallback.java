/*
 * Concrete status callback that holds the TaskCompletionSource, which the parent's dispatch
 * completes with the received Status and Location.
 */
package location.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusTaskCallback extends LocationStatusCallbackStub {
    public final TaskCompletionSource source;

    public LocationStatusTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }
}
