package common.api;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.internal.ApiCall;

/**
 * Describes one API: its name, the builder of its client and the key of that client.
 */
public final class ApiSpec<C extends ApiSpec.Client> {
    public final String name;
    public final ClientBuilder<C> builder;
    public final ClientKey<C> clientKey;

    public ApiSpec(String name, ClientBuilder<C> builder, ClientKey<C> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    /**
     * The connection to an API's service. It runs each call on itself once connected and
     * completes the call's source through the call.
     */
    public interface Client {
        <R> void execute(ApiCall<?, R> call, TaskCompletionSource<R> source);
    }

    /**
     * Builds the client of an API for a context.
     */
    public abstract static class ClientBuilder<C extends Client> {
        public abstract C build(Context context);
    }

    /**
     * Identifies the client of an API.
     */
    public static final class ClientKey<C extends Client> {
    }

    /**
     * Options of an API. The location API takes none.
     */
    public static final class Options {
        public static final Options NONE = new Options();

        private Options() {
        }
    }
}
