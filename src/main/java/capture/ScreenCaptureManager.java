package capture;

import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

/**
 * Screen-capture state of SusService: the projection grant, the display size, and the
 * VirtualDisplay that mirrors the screen into imageReader (built by TaskRunnable 28).
 */
public final class ScreenCaptureManager {
    public DisplayMetrics displayMetrics;
    public int resultCode;
    public Intent data;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
}
