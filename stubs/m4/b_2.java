// Stand-in for an ML Kit lazy component holder (renamed com.google.mlkit internal class).
package m4;

public class b_2 {
    public Object value;

    public Object f() {
        return value;
    }
}
