package common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One call of an API: the runner that makes it on the connected client, and the method key that
 * names it.
 */
public final class ApiCall<C, R> {
    public final Runner<C, R> runner;
    public final int methodKey;

    private ApiCall(Runner<C, R> runner, int methodKey) {
        this.runner = runner;
        this.methodKey = methodKey;
    }

    /**
     * Makes the call on the connected client. The source is completed when the service answers.
     */
    public interface Runner<C, R> {
        void run(C client, TaskCompletionSource<R> source) throws RemoteException;
    }

    /**
     * Collects the runner and the method key.
     */
    public static final class Builder<C, R> {
        public Runner<C, R> runner;
        public int methodKey;

        public ApiCall<C, R> build() {
            return new ApiCall<>(this.runner, this.methodKey);
        }
    }
}
