/*
 * Told of an integer error code together with the session settings it concerns.
 */
package app.translate;

public interface SessionErrorListener {
    void onError(SessionSettings settings, int error);
}
