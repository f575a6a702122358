/*
 * A checked exception that capture code throws with a message and a cause.
 */
package app.camera;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
