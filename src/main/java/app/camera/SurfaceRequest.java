/*
 * Records a requested resolution and, once provideSurface runs, the surface together with the
 * executor and handler for its release.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import app.processing.SurfaceReleaseHandler;

import java.util.concurrent.Executor;

// A camera's request for a surface of the given resolution.
public final class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    public Executor releaseExecutor;
    public SurfaceReleaseHandler releaseHandler;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Surface, executor and handler are null until this call; they are set together, and a later
     * call replaces all three.
     */
    public void provideSurface(Surface surface, Executor executor, SurfaceReleaseHandler releaseHandler) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseHandler = releaseHandler;
    }
}
