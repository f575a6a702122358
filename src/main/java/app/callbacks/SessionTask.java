/*
 * Holds the processor, a kind number and one output item as final fields; the class itself defines
 * no methods.
 */
package app.callbacks;

import app.processing.GlSurfaceProcessor;
import app.processing.SurfaceOutputItem;

// Close listener of one output surface of a GlSurfaceProcessor.
public final class SessionTask {
    public final GlSurfaceProcessor processor;
    public final int kind;
    public final SurfaceOutputItem output;

    public SessionTask(GlSurfaceProcessor processor, int kind, SurfaceOutputItem output) {
        this.processor = processor;
        this.kind = kind;
        this.output = output;
    }
}
