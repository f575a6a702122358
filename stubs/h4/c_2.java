// Stand-in for an ML Kit log options builder (renamed com.google.mlkit internal class).
package h4;

public final class c_2 {
    public Object V;

    public c_2(int kind, boolean flag) {
    }
}
