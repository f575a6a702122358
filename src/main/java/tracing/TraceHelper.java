/*
 * One static mutable int shared across the process; no instances can be made.
 */
package tracing;

public final class TraceHelper {
    public static int state;

    private TraceHelper() {
    }
}
