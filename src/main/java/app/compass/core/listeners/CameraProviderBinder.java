package app.compass.core.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import java.util.concurrent.ExecutionException;

public final class CameraProviderBinder implements Runnable {

    public final CompassActivity activity;
    public final k.e.c.a.a.a providerFuture;

    /**
     * get() blocks until the provider is ready. If the future fails or the thread is interrupted,
     * the trace is printed and no preview is bound.
     */
    @Override
    public final void run() {
        CompassActivity activity = this.activity;
        k.e.c.a.a.a providerFuture = this.providerFuture;
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
            activity.bindCameraPreview(cameraProvider);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public CameraProviderBinder(CompassActivity activity, k.e.c.a.a.a providerFuture) {
        this.activity = activity;
        this.providerFuture = providerFuture;
    }
}
