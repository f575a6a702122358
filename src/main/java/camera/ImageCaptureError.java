package camera;

public final class ImageCaptureError extends Exception {
    public ImageCaptureError(String message, Throwable cause) {
        super(message, cause);
    }
}
