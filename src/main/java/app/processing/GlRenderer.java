/*
 * Renderer state guarded by two checks. checkInitialized throws unless initialized equals the
 * expected value, and it starts true. checkGlThread throws only when glThread is set and the
 * caller is another thread, so before glThread is set any thread passes.
 */
package app.processing;

import android.os.Looper;

import java.util.HashMap;

// The OpenGL renderer state of a GlSurfaceProcessor.
public final class GlRenderer {
    public static final Object NO_OUTPUT_SURFACE = new Object();

    public final HashMap<Object, Object> outputSurfaces = new HashMap<>();
    public boolean initialized = true;
    public Thread glThread;
    public int textureId;

    public void checkInitialized(boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public void checkGlThread() {
        if (glThread != null && glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
