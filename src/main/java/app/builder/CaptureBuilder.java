/*
 * Collects options for an image capture and turns them into an ImageCapture.
 */
package app.builder;

import app.camera.ImageCapture;
import app.translate.ConfigBundle;
import app.translate.MutableOptions;

// Builds an image-capture use case from its options.
public final class CaptureBuilder {
    public final int kind;
    /**
     * Each builder gets its own MutableOptions at construction, and build passes them through
     * ConfigBundle.from on every call.
     */
    public final MutableOptions options = MutableOptions.create();

    public CaptureBuilder(int kind) {
        this.kind = kind;
    }

    public ImageCapture build() {
        return new ImageCapture(ConfigBundle.from(options));
    }
}
