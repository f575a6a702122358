// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (androidx.camera.camera2.internal).
package androidx.camera.camera2.internal;

public class SynchronizedCaptureSessionBaseImpl {
    /** The repository that tracks the open sessions. */
    public CaptureSessionRepository mCaptureSessionRepository;

    /** Marks the session finished; no camera session exists here. */
    public void finishClose() {
    }
}
