// Stand-in for androidx.core.util.Preconditions (checkState's arguments come in the order the call site
// passes them: message first).
package androidx.core.util;

public final class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
