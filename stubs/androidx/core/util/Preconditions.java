// Stand-in for androidx.core.util.Preconditions.
package androidx.core.util;

public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
