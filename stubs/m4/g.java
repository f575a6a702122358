// Stand-in for ML Kit's TextRecognizerOptionsInterface (renamed com.google.mlkit.vision.text interface).
package m4;

public interface g {
    /** Logging library name. */
    String i();

    /** Whether the bundled model is used. */
    boolean d();

    /** Model language name. */
    String f();

    /** Logged model id. */
    int e();
}
