/*
 * An event carrying one surface output item.
 */
package app.camera;

import app.processing.SurfaceOutputItem;

public final class SurfaceOutputEvent {
    public final SurfaceOutputItem output;

    public SurfaceOutputEvent(SurfaceOutputItem output) {
        this.output = output;
    }
}
