package app.listeners;

// Why a capture request failed (camera2 CaptureFailure reason).
public final class CaptureFailure {
    public final int reason;

    public CaptureFailure(int reason) {
        this.reason = reason;
    }
}
