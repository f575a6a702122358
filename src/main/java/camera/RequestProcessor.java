/*
 * Base processor whose process does nothing unless a subclass overrides it.
 */
package camera;

public class RequestProcessor {
    public void process() {
    }
}
