// Stand-in for kotlin.jvm.internal.Intrinsics (renamed).
package H4;

public final class h_2 {
    /** checkNotNull(value). */
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void k(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
