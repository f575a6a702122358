package app.session;

import android.hardware.camera2.CameraCaptureSession;

// camera2 capture-session wrapper (API 28+); extra is unused there.
public final class SessionBridge {
    public final CameraCaptureSession session;
    public final Object extra;

    public SessionBridge(CameraCaptureSession session, Object extra) {
        this.session = session;
        this.extra = extra;
    }
}
