/*
 * Holds a Camera2 camera's id, its current state and error, a collection of sessions and a tracker
 * status. It also writes debug log lines tagged with the camera id. updateState is setState with
 * no error.
 */
package app.camera;

import android.util.Log;

import app.state.StateError;

import java.util.ArrayList;
import java.util.Collection;

// Camera2 camera: its state, the use-case sessions and the session tracker.
public final class CameraController {
    public final CameraInfo cameraInfo;
    public final UseCaseState useCaseState = new UseCaseState();
    public final SessionTracker sessionTracker = new SessionTracker();
    public int state;
    public StateError stateError;

    public CameraController(String cameraId) {
        this.cameraInfo = new CameraInfo(cameraId);
    }

    public void log(String message, Throwable error) {
        // The camera id goes in braces before the text, so id "0" and message "Opened" log "{0}
        // Opened".
        Log.d("Camera2CameraImpl", "{" + cameraInfo.id + "} " + message, error);
    }

    public void setState(int state, StateError error, boolean notify) {
        this.state = state;
        this.stateError = error;
    }

    public void updateState(int state) {
        // Passing null clears any error left by an earlier setState.
        setState(state, null, true);
    }

    public static final class CameraInfo {
        public final String id;

        public CameraInfo(String id) {
            this.id = id;
        }
    }

    public static final class UseCaseState {
        public final Collection<Object> sessions = new ArrayList<>();

        /**
         * Returns the live list itself, so callers that add or remove sessions change this state.
         */
        public Collection<Object> activeSessions() {
            return sessions;
        }
    }

    public static final class SessionTracker {
        public int status;
    }
}
