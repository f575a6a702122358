package app.camera2;

import java.util.HashSet;

// Capture-session callback that feeds every TotalCaptureResult to its result listeners.
public final class SessionCallback {
    public final HashSet<CaptureResultListener> resultListeners = new HashSet<>();
}
