/*
 * Wraps a captured image object; close releases it only when it is AutoCloseable, and swallows any
 * exception that close throws.
 */
package app.camera;

// An image captured into memory.
public final class CapturedImage {
    public final Object image;

    public CapturedImage(Object image) {
        this.image = image;
    }

    public void close() {
        if (image instanceof AutoCloseable) {
            try {
                ((AutoCloseable) image).close();
            } catch (Exception ignored) {
            }
        }
    }
}
