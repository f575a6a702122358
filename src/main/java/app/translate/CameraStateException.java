/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package app.translate;

public final class CameraStateException extends Exception {
    public CameraStateException(String message) {
        super(message);
    }
}
