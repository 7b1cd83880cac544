/*
 * Fused callback that completes its task from the status in b_3, with Boolean.TRUE as the success
 * value. Flush notices are ignored, and the constructor's first argument is not stored.
 */
package location.internal;

import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

import support.ApiUtils;

public final class LocationSettingsCallback extends FusedLocationCallbackStub {
    public final TaskCompletionSource source;

    public LocationSettingsCallback(Object ignored, TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public final void onFlush() {
    }

    @Override
    public final void onLocationStatus(zzg statusResult) {
        ApiUtils.completeTask(statusResult.b_3, Boolean.TRUE, this.source);
    }
}
