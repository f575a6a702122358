// Stand-in for CameraX's DynamicRangesCompat defaults, DynamicRangesCompatBaseImpl
// (androidx.camera.camera2.internal.compat.params).
package androidx.camera.camera2.internal.compat.params;

import app.text.CompositeAdapter;

public final class DynamicRangesCompatBaseImpl {
    /** The compat for devices without dynamic range profiles. */
    public static final CompositeAdapter COMPAT_INSTANCE = new CompositeAdapter((Object) null);
}
