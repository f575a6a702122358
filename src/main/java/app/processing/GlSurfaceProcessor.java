/*
 * Listens for frames on the input SurfaceTexture and, for each one, latches the newest frame into
 * its texture with updateTexImage. The handler and its executor stand for the GL thread. The
 * LinkedHashMap keeps output surfaces in insertion order, and SurfaceReleaseHandler decrements
 * inputSurfaceCount.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import app.executor.HandlerExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

// Copies camera frames from its input SurfaceTexture to the output surfaces on the GL thread.
public final class GlSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Handler glHandler;
    public final HandlerExecutor glExecutor;
    public final GlRenderer renderer = new GlRenderer();
    public final Map<SurfaceOutputItem, Surface> surfaceOutputs = new LinkedHashMap<>();
    public final Collection<SnapshotRequest> pendingSnapshots = new ArrayList<>();
    public int inputSurfaceCount;

    public GlSurfaceProcessor(Handler glHandler) {
        this.glHandler = glHandler;
        this.glExecutor = new HandlerExecutor(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }
}
