/*
 * Runnable that takes the camera provider out of a future and passes it to the compass activity's
 * bindCameraPreview.
 */
package app.compass.core.listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import renladex.gps.navigation.direction.compass.compass360.free.app.Activities.CompassActivity;

import java.util.concurrent.ExecutionException;

public final class CameraProviderBinder implements Runnable {

    public final CompassActivity activity;
    public final ListenableFuture providerFuture;

    @Override
    public final void run() {
        try {
            // get blocks the running thread until the future completes.
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) providerFuture.get();
            activity.bindCameraPreview(cameraProvider);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public CameraProviderBinder(CompassActivity activity, ListenableFuture providerFuture) {
        this.activity = activity;
        this.providerFuture = providerFuture;
    }
}
