package app.tasks;

import app.camera2.Camera2CameraControl;
import futures.CompleterResolver;
import futures.FutureCompleter;

// Waits for the session update with the given id; here the update is applied at once.
public final class UpdateTask implements CompleterResolver {
    public final Camera2CameraControl control;
    public final long sessionUpdateId;

    public UpdateTask(Camera2CameraControl control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.set(null);
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
