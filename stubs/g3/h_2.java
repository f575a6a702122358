// Stand-in for material's insets-aware view holder (renamed com.google.android.material internal class).
package g3;

public class h_2 {
    /** System-bar insets, then the two other inset kinds. */
    public Object m;
    public Object n;
    public Object o;

    /** Re-applies the stored insets; there is no view to pad here. */
    public void e() {
    }
}
