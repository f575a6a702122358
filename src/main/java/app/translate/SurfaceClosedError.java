package app.translate;

// A surface was closed while a session was being configured with it.
public final class SurfaceClosedError extends Exception {
    public final Object surface;

    public SurfaceClosedError(String message, Object surface) {
        super(message);
        this.surface = surface;
    }
}
