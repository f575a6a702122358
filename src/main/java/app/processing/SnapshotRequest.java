/*
 * A snapshot request that holds only its JPEG quality.
 */
package app.processing;

public final class SnapshotRequest {
    public final int jpegQuality;

    public SnapshotRequest(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }
}
