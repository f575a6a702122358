package app.callbacks;

import app.futures.ChainedFuture;

// Tracks one capture request until its final result.
public final class CaptureRequestCallback {
    public final PictureRequest request;
    public final ChainedFuture captureFuture;
    /**
     * Both flags start false; only completed is set in this class, by markComplete, and repeat
     * calls change nothing.
     */
    public boolean aborted;
    public boolean completed;

    public CaptureRequestCallback(PictureRequest request, ChainedFuture captureFuture) {
        this.request = request;
        this.captureFuture = captureFuture;
    }

    public void markComplete() {
        completed = true;
    }
}
