package app.camera2;

import app.preview.CallbackRegistry;

import java.util.concurrent.Executor;

// Camera2 camera control: its executor, capture callbacks and session-config updates.
public final class Camera2CameraControl {
    public final Executor executor;
    public final CallbackRegistry captureCallbacks = new CallbackRegistry();
    public long sessionUpdateId;

    public Camera2CameraControl(Executor executor) {
        this.executor = executor;
    }

    // Returns the id of the session update that carries the new config.
    public long updateSessionConfigSync() {
        return ++sessionUpdateId;
    }
}
