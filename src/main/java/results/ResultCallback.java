package results;

/** Receives the parsed result of a launcher registered with registerForActivityResult. */
public interface ResultCallback {
    void onSpeechResult(Object result);
}
