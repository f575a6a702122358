// Stand-in for ML Kit's log-event supplier (renamed com.google.mlkit internal class).
package E2;

public final class P_2 {
    public final Object detector;
    public final long elapsed;
    public final Object errorCode;
    public final Object image;

    public P_2(Object detector, long elapsed, Object errorCode, Object image) {
        this.detector = detector;
        this.elapsed = elapsed;
        this.errorCode = errorCode;
        this.image = image;
    }
}
