/*
 * Static null check that throws NullPointerException and otherwise returns the value so it can be
 * used inline.
 */
package common;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
