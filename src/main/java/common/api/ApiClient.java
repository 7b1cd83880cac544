package common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ApiCall;

/**
 * Base of the API clients. The API's client is built on the first call, and every call is handed
 * to it with a fresh task source whose task is returned.
 */
public abstract class ApiClient {
    private final Context context;
    private final ApiSpec api;
    private ApiSpec.Client client;

    /**
     * The client is built with the application context, so it outlives no activity. The activity,
     * options and settings are not needed by the location API.
     */
    protected ApiClient(Context context, Activity activity, ApiSpec api, ApiSpec.Options options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
    }

    /**
     * callType is 0 for reads. The task completes when the client has run the call and the
     * service has answered.
     */
    protected final <R> Task<R> doApiCall(int callType, ApiCall<?, R> call) {
        if (this.client == null) {
            this.client = this.api.builder.build(this.context);
        }
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        this.client.execute(call, source);
        return source.getTask();
    }

    /**
     * Settings of a client. The location API uses the defaults.
     */
    public static final class Settings {
        public static final Settings DEFAULT = new Settings();

        private Settings() {
        }
    }
}
