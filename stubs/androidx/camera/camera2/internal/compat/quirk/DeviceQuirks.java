// Stand-in for CameraX's DeviceQuirks (androidx.camera.camera2.internal.compat.quirk); no quirks apply here.
// QUIRKS stands for its Quirks container.
package androidx.camera.camera2.internal.compat.quirk;

public final class DeviceQuirks {
    public static final DeviceQuirks QUIRKS = new DeviceQuirks();

    /** The quirk if the device has it, else null. */
    public Object get(Class quirkClass) {
        return null;
    }
}
