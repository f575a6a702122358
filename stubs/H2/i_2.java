// Stand-in for play-services-tasks TaskCompletionSource (renamed com.google.android.gms.tasks class).
package H2;

public class i_2 {
    public final o_2 a = new o_2();

    /** setResult(result). */
    public void b(Object result) {
        a.setResult(result);
    }
}
