/*
 * Callback that holds the DeviceController it was built with.
 */
package device;

import app.translate.CallbackBase;

public final class StateCheck extends CallbackBase {
    public final DeviceController controller;

    public StateCheck(DeviceController controller) {
        this.controller = controller;
    }
}
