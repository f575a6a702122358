/*
 * The preview stream's state; the observer starts IDLE and FlowStep sets STREAMING.
 */
package app.preview;

public enum StreamState {
    IDLE,
    STREAMING
}
