/*
 * Lists the capture session states in lifecycle order, and reads the ordinal or name of a state
 * held as Object.
 */
package app.camera;

public final class SessionStates {
    private SessionStates() {
    }

    public enum State {
        UNINITIALIZED,
        INITIALIZED,
        GET_SURFACE,
        OPENING,
        OPENED,
        CLOSED,
        RELEASING,
        RELEASED
    }

    /**
     * The cast throws for a non-enum value; ordinals follow declaration order, so OPENED is 4.
     */
    public static int ordinalOf(Object state) {
        return ((Enum<?>) state).ordinal();
    }

    public static String nameOf(Object state) {
        return ((Enum<?>) state).name();
    }
}
