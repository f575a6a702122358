package app.floating;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.views.FileOutputOptions;

import com.garleria.alltrans.allservice.SusService;

/**
 * The region-translate window: overlayView holds the inflated layout (binding: layout and close
 * button), the selection rectangle view and, after a selection, the result panel (result, an
 * app.translate.OverlayWindow).
 */
public final class RegionSelectOverlay {
    public final SusService service;
    public final WindowManager windowManager;
    public FileOutputOptions binding;
    public FrameLayout overlayView;
    public RectOverlayView fullScreenOverlayView;
    public Object result;

    public RegionSelectOverlay(SusService service) {
        this.service = service;
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
    }
}
