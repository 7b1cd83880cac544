/*
 * Copies a task's failure onto another TaskCompletionSource. A successful task does nothing here,
 * so its source must be completed elsewhere.
 */
package location.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskCompleteListener implements OnCompleteListener {
    public final TaskCompletionSource source;

    public TaskCompleteListener(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task that reports no exception throws NullPointerException here.
            Objects.requireNonNull(exception);
            // trySetException leaves a source that is already complete unchanged, so an earlier
            // result is not overwritten.
            this.source.trySetException(exception);
        }
    }
}
