// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to a lifecycle
// owner; ready at once (no camera hardware is opened).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.camera.CameraChooser;
import app.camera.ImageCapture;
import app.camera.PreviewUseCase;
import app.futures.ListenableFuture;

public class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public ImageCapture imageCapture;

    public static ListenableFuture getInstance(Context context) {
        return ListenableFuture.immediate(INSTANCE);
    }

    public void unbindAll() {
        if (imageCapture != null) {
            imageCapture.preview = null;
        }
        imageCapture = null;
    }

    /**
     * Unlike CameraX, this opens no camera and returns the provider itself, not a Camera.
     */
    public Object bindToLifecycle(LifecycleOwner owner, CameraChooser chooser, PreviewUseCase preview,
            ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
        imageCapture.preview = preview;
        return this;
    }
}
