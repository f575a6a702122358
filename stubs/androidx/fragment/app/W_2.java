// Stand-in for a renamed androidx.fragment helper class (renamed library code).
package androidx.fragment.app;

public final class W_2 {

    private W_2() {
    }

    public static void t(Object value) {
    }

    public static void u(Object value) {
    }

    /** prefix + value. */
    public static String k(int value, String prefix) {
        return prefix + value;
    }
}
