package app.callbacks;

// A captured frame together with the request it belongs to.
public final class VisionImageProcessor {
    public final ProcessingRequest request;
    public final Object image;

    public VisionImageProcessor(ProcessingRequest request, Object image) {
        this.request = request;
        this.image = image;
    }
}
