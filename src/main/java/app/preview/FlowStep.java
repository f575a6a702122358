package app.preview;

import app.futures.ListenableFuture;
import async.AsyncTransform;

// One step of the preview-stream start flow: it moves the stream to STREAMING.
public final class FlowStep implements AsyncTransform {
    public final StreamStateObserver observer;

    public FlowStep(StreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public ListenableFuture apply(Object input) {
        observer.updateStreamState(StreamState.STREAMING);
        return ListenableFuture.immediate(input);
    }
}
