// Stand-in for an ML Kit log event builder (renamed com.google.mlkit internal class).
package A2;

public final class V_2 {
    public Object V;
    public boolean W;
    public Object X;

    public V_2(int kind) {
    }
}
