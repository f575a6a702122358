/*
 * Releases one input surface together with its texture, then decrements the processor's input
 * surface count.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

// Releases the input surface once the camera is done with it.
public final class SurfaceReleaseHandler {
    public final GlSurfaceProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseHandler(GlSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    public void release() {
        // Detaching the listener first keeps frame callbacks for this texture from reaching the
        // processor while it is released.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
