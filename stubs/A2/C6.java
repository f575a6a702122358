// Stand-in for an ML Kit pair holder (renamed com.google.mlkit internal class).
package A2;

public final class C6 {
    public Object b;
    public Object c;
}
