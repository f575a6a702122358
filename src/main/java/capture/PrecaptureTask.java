/*
 * Nests the objects a precapture step touches. A camera control owns a trigger controller, which
 * owns a camera that records submitted requests in a list. A separate state flag records whether
 * the AE trigger fired. The trigger controller starts inactive with template 1.
 */
package capture;

import java.util.ArrayList;
import java.util.List;

// The AE precapture step of a still capture: the camera control it triggers and its state.
public final class PrecaptureTask {
    public final CameraControl cameraControl;
    public final State state = new State();

    public PrecaptureTask(CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    public static final class CameraControl {
        public final TriggerController triggerController = new TriggerController();
    }

    public static final class TriggerController {
        public boolean isActive;
        public int template = 1;
        public final Camera camera = new Camera();
    }

    public static final class Camera {
        public final List<Object> submitted = new ArrayList<>();

        /**
         * addAll appends, so requests from repeated submissions pile up in order.
         */
        public void submitRequests(List<?> requests) {
            submitted.addAll(requests);
        }
    }

    public static final class State {
        public boolean aeTriggered;
    }
}
