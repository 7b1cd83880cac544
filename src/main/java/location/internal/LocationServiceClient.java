package location.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.api.ApiSpec;
import common.api.internal.ApiCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Connection to Google Play services' location service. The first call binds to the service the
 * way the platform does; calls made before the service is connected wait in a queue and run, in
 * order, once it is.
 */
public abstract class LocationServiceClient implements ApiSpec.Client, ServiceConnection {
    /** The action and package under which Google Play services offers the location service. */
    public static final String SERVICE_ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    /** The descriptor under which the service's binder holds its ILocationService. */
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    /** The features of a client identity whose parcel names none. */
    public static final List<Feature> DEFAULT_FEATURES = Collections.emptyList();

    private final Context context;
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private ILocationService service;
    private boolean bound;

    protected LocationServiceClient(Context context) {
        this.context = context;
    }

    /**
     * The connected service, or null while there is none.
     */
    public final ILocationService getService() {
        return this.service;
    }

    @Override // common.api.ApiSpec.Client
    public final <R> void execute(ApiCall<?, R> call, TaskCompletionSource<R> source) {
        if (this.service != null) {
            run(call, source);
            return;
        }
        this.pending.add(() -> run(call, source));
        // One binding serves every call. After a disconnection the platform connects it again.
        if (!this.bound) {
            this.bound = true;
            Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
            this.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = (ILocationService) binder.queryLocalInterface(SERVICE_DESCRIPTOR);
        ArrayList<Runnable> calls = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }

    /**
     * A RemoteException thrown while making the call fails the call's task.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void run(ApiCall call, TaskCompletionSource source) {
        try {
            call.runner.run(this, source);
        } catch (RemoteException e) {
            source.trySetException(e);
        }
    }
}
