// Stand-in for a CameraX device quirk (androidx.camera.camera2.internal.compat.quirk; which quirk is
// unknown): CompositeAdapter of kind 8 holds it as the delegate.
package androidx.camera.camera2.internal.compat.quirk;

public class CompositeAdapterKind8DeviceQuirk {
}
