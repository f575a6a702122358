package app.tasks;

import app.camera2.CameraControl2;
import futures.CompleterResolver;
import futures.FutureCompleter;

// Waits for the session update with the given id; here the update is applied at once.
public final class UpdateTask implements CompleterResolver {
    public final CameraControl2 control;
    public final long sessionUpdateId;

    public UpdateTask(CameraControl2 control, long sessionUpdateId) {
        this.control = control;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.set(null);
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
