package app.listeners;

// A failed capture request (camera2 CaptureFailure), as CaptureCallback.onCaptureFailed receives it.
public final class CaptureFailure {
}
