/*
 * Checked exception carrying only a message.
 */
package errors;

public class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
