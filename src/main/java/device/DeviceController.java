package device;

// A device controller with a numeric state (2: to be checked, 4: pending).
public class DeviceController {
    public int state;

    public void onStateCheck(boolean force) {
    }

    public void onPendingState() {
    }
}
