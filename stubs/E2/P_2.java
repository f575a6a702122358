// Stand-in for ML Kit's log-event supplier (renamed com.google.mlkit internal class).
package E2;

public final class P_2 {
    public P_2(Object detector, long elapsed, Object errorCode, Object image) {
    }
}
