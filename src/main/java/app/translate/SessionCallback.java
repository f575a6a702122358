package app.translate;

/** A camera session state listener kept in a session's callback registry. */
public interface SessionCallback {
}
