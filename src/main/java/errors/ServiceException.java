/*
 * Checked exception that wraps another Throwable as its cause.
 */
package errors;

public class ServiceException extends Exception {
    public ServiceException(Throwable cause) {
        super(cause);
    }
}
