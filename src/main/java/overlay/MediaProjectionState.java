package overlay;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.garleria.alltrans.allservice.SusService;

/**
 * State of the full-screen translate overlay (TaskRunnable 27): its window, view binding and
 * recognizer.
 */
public final class MediaProjectionState {
    public Object context;
    public Object windowManager;
    public Object imageProcessor;
    public Object bindingSubGlobal;
    public Object globalView;
    public boolean isShowing;

    public MediaProjectionState(SusService service) {
        this.context = service;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Closes the overlay's window if it is showing. */
    public void hide() {
        if (isShowing) {
            ((WindowManager) windowManager).removeView((View) globalView);
            isShowing = false;
        }
    }
}
