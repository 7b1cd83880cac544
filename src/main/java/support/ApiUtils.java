package support;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Argument checks (handed on to the served Preconditions) and task completion from a status.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    /**
     * Throws NullPointerException with message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }

    /**
     * Throws IllegalArgumentException with message when value is null or empty.
     */
    public static void checkNotEmpty(String value, String message) {
        Preconditions.checkNotEmpty(value, message);
    }

    /**
     * A successful status completes the task with result; any other status fails it with an
     * ApiException carrying that status.
     */
    public static <R> void completeTask(Status status, R result, TaskCompletionSource<R> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
