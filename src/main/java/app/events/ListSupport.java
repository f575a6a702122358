/*
 * Holds one shared default BaseSequence instance.
 */
package app.events;

public final class ListSupport {
    public static final BaseSequence DEFAULT = new BaseSequence();

    private ListSupport() {
    }
}
