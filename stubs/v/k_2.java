// Stand-in for CameraX's DeviceQuirks (renamed androidx.camera.camera2 internal class); no quirks apply here.
package v;

public final class k_2 {
    public static final k_2 a = new k_2();

    /** get(quirkClass): the quirk if the device has it, else null. */
    public Object b(Class quirkClass) {
        return null;
    }
}
