/*
 * Binder callback with two duties: flush notices from the remote side are passed on to the wrapped
 * FlushListener, and a status report completes the caller's task.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

import fused.FlushListener;
import support.ApiUtils;

public final class FlushCompletionCallback extends FusedLocationCallbackStub {
    public final FlushListener flushable;
    public final TaskCompletionSource source;

    public FlushCompletionCallback(TaskCompletionSource taskCompletionSource, FlushListener flushListener) {
        this.source = taskCompletionSource;
        this.flushable = flushListener;
    }

    @Override
    public final void onFlush() throws RemoteException {
        this.flushable.onFlushComplete();
    }

    @Override
    public final void onLocationStatus(zzg statusResult) {
        // Completes the task from the status held in b_3, with null as the value on success, so
        // callers only learn whether the call worked.
        ApiUtils.completeTask(statusResult.b_3, null, this.source);
    }
}
