// Stand-in for androidx.camera.view.PreviewView: a plain view; there is no camera stream, so it
// shows nothing. Its surface provider is the view itself.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.SurfaceRequest;

public class PreviewView extends FrameLayout {

    /** Stands in for the Preview.SurfaceProvider that serves surface requests. */
    public static class SurfaceProvider {
        public SurfaceRequest request;

        public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
            request = surfaceRequest;
        }
    }

    public final SurfaceProvider mSurfaceProvider = new SurfaceProvider();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getSurfaceProvider() {
        return this;
    }
}
