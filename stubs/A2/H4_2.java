// Stand-in for ML Kit's logged error codes (renamed com.google.mlkit internal enum).
package A2;

public enum H4_2 {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int U;

    H4_2(int code) {
        this.U = code;
    }
}
