/*
 * Pairs a capture request callback with its output options, which ProcessingNode.processOnDisk
 * requires to be a File.
 */
package app.callbacks;

public final class ProcessingRequest {
    public final CaptureRequestCallback callback;
    public final Object outputFileOptions;

    public ProcessingRequest(CaptureRequestCallback callback, Object outputFileOptions) {
        this.callback = callback;
        this.outputFileOptions = outputFileOptions;
    }
}
