// Stand-in for CameraX's SynchronizedCaptureSession (renamed androidx.camera.camera2 internal class).
package s;

public class k0_2 {
    /** The repository that tracks the open sessions. */
    public E3.c_2 b;

    /** Marks the session finished; no camera session exists here. */
    public void o() {
    }
}
