/*
 * Always throws IllegalStateException naming the lateinit property that was read before it was
 * set.
 */
package app.checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
