package app.camera2;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultListener {
    // true once the listener is done and can be removed
    boolean onCaptureResult(TotalCaptureResult result);
}
