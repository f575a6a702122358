package app.translate;

import app.listeners.CaptureFailure;

// Told when a capture request completes or fails.
public abstract class CaptureCallback {
    public void onCaptureCompleted(CaptureResultData result) {
    }

    public void onCaptureFailed(CaptureFailure failure) {
    }
}
