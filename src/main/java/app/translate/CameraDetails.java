/*
 * Keeps one camera id string, set at construction and never changed.
 */
package app.translate;

// Identifies a camera.
public final class CameraDetails {
    public final String cameraId;

    public CameraDetails(String cameraId) {
        this.cameraId = cameraId;
    }
}
