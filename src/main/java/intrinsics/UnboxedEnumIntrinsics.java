// R8's null check on an unboxed enum (Kotlin's Intrinsics.checkNotNullParameter after R8
// turned the enum into an int, 0 standing for null).
package intrinsics;

public final class UnboxedEnumIntrinsics {
    /** Throws when the int-encoded enum value is 0 (null). */
    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) throw new NullPointerException(name);
    }
}
