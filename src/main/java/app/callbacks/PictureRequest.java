package app.callbacks;

import app.saving.ImageSavedListener;

import java.util.concurrent.Executor;

// One take-picture request: where the outcome goes and on which executor.
public final class PictureRequest {
    public final ImageSavedListener savedCallback;
    public final Executor callbackExecutor;

    public PictureRequest(ImageSavedListener savedCallback, Executor callbackExecutor) {
        this.savedCallback = savedCallback;
        this.callbackExecutor = callbackExecutor;
    }
}
