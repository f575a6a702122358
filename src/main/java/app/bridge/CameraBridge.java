package app.bridge;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import app.session.SessionHandler;

// camera2 compat wrapper: over a CameraManager (from a Context) or a capture session (API < 28).
public final class CameraBridge {
    public final Object target;
    public final SessionHandler handler;

    public CameraBridge(Context context) {
        this.target = context.getSystemService(Context.CAMERA_SERVICE);
        this.handler = null;
    }

    public CameraBridge(CameraCaptureSession session, SessionHandler handler) {
        this.target = session;
        this.handler = handler;
    }
}
