package app.recognition;

/**
 * Receives the full text of each recognition result (copy-text mode).
 */
public interface RecognitionListener {
    void onTextRecognized(String text);
}
