/*
 * Camera lifecycle states, listed from pending open through configured to released.
 */
package app.translate;

public enum CameraState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CONFIGURED,
    CLOSING,
    CLOSED,
    RELEASING,
    RELEASED
}
