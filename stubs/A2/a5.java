// Stand-in for a Preconditions helper (renamed library class).
package A2;

public final class a5 {
    /** checkState(message, condition). */
    public static void f(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
