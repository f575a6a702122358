package camera;

// A camera capture session.
public class CaptureSession {
    public boolean released;

    public void release() {
    }
}
