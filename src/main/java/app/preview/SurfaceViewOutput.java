package app.preview;

import android.util.Size;

import app.camera.SurfaceRequest;
import app.processing.CallbackAction;

// PreviewView's SurfaceView implementation: the request it shows and what to run once it is done.
public final class SurfaceViewOutput {
    public SurfaceRequest currentRequest;
    public Size previewSize;
    public CallbackAction pendingAction;
}
