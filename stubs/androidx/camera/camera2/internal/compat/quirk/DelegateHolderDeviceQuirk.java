// Stand-in for a CameraX device quirk (androidx.camera.camera2.internal.compat.quirk; which quirk is
// unknown): DelegateHolder's no-argument constructor holds it as the target.
package androidx.camera.camera2.internal.compat.quirk;

public class DelegateHolderDeviceQuirk {
}
