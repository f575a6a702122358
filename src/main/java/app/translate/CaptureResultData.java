package app.translate;

// The result of a completed capture request.
public final class CaptureResultData {
    public final Object result;

    public CaptureResultData(Object result) {
        this.result = result;
    }
}
