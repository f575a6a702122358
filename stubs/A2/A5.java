// Stand-in for an ML Kit logging helper (renamed com.google.mlkit internal class).
package A2;

public final class A5 {
    /** Maps a model/language name to its logged value. */
    public static Object a(String name) {
        return name;
    }
}
