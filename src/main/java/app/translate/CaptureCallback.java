package app.translate;

import android.hardware.camera2.CaptureFailure;

// Told when a capture request completes or fails.
public abstract class CaptureCallback {
    public void onCaptureCompleted(CaptureResultData result) {
    }

    public void onCaptureFailed(CaptureFailure failure) {
    }
}
