/*
 * Base action whose execute does nothing unless a subclass overrides it.
 */
package camera;

public class PendingAction {
    public void execute() {
    }
}
