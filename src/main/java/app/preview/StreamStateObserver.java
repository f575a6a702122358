package app.preview;

// Follows the camera state and reports the preview stream state.
public final class StreamStateObserver {
    public final Object cameraInfo;
    public boolean flowStarted;
    public Object flowFuture;
    public StreamState streamState = StreamState.IDLE;

    public StreamStateObserver(Object cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void updateStreamState(StreamState state) {
        streamState = state;
    }
}
