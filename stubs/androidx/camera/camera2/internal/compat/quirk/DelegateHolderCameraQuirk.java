// Stand-in for a CameraX camera quirk holding a value (androidx.camera.camera2.internal.compat.quirk; which
// quirk is unknown): DelegateHolder's Quirks constructor takes its value as the target.
package androidx.camera.camera2.internal.compat.quirk;

public class DelegateHolderCameraQuirk {
    public Object value;
}
