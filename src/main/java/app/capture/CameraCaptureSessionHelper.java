package app.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CameraCaptureSessionHelper {
    private CameraCaptureSessionHelper() {
    }

    /** Tells a session state callback that the surface has been prepared. */
    public static void configure(Object callback, CameraCaptureSession session, Surface surface) {
        if (callback instanceof CameraCaptureSession.StateCallback) {
            ((CameraCaptureSession.StateCallback) callback).onSurfacePrepared(session, surface);
        }
    }
}
