package app.view;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import app.core.SurfaceCallback;
import app.surface.SurfaceRequest;

/** A SurfaceView and the state of the surface request it serves. */
public class SurfaceViewHolder {
    public SurfaceView surfaceView;
    public final State state = new State(this);

    public static final class State {
        public final SurfaceViewHolder owner;
        public SurfaceRequest request;
        public SurfaceCallback callback;
        public Size size;
        public Size currentSize;
        public boolean invalidated;
        public boolean attached;

        public State(SurfaceViewHolder owner) {
            this.owner = owner;
        }

        /** Drops an earlier request that never got its surface. */
        public void prepare() {
            if (request != null && !attached) {
                request.cancel();
            }
        }

        /** Hands the view's surface to the request once it has the requested size. */
        public boolean tryAttach() {
            Surface surface = owner.surfaceView.getHolder().getSurface();
            if (attached || request == null || size == null || !size.equals(currentSize) || !surface.isValid()) {
                return false;
            }
            attached = true;
            request.completer.complete(surface);
            return true;
        }
    }
}
