// Stand-in for an R8/Kotlin int-enum null check (renamed library helper).
package A2;

public final class T_2 {
    /** Throws when the int-encoded enum value is 0 (null). */
    public static void B(int value, String name) {
        if (value == 0) throw new NullPointerException(name);
    }
}
