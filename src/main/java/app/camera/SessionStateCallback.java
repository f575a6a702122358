package app.camera;

// Callbacks of a capture session that is being opened.
public class SessionStateCallback {
    public boolean released;

    public void release() {
        released = true;
    }
}
