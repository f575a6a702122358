// Stand-in for CameraX's DynamicRangesCompatApi33Impl (androidx.camera.camera2.internal.compat.params).
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class DynamicRangesCompatApi33Impl {
    /**
     * Ignores the profiles, which the real class keeps and queries.
     */
    public DynamicRangesCompatApi33Impl(DynamicRangeProfiles profiles) {
    }
}
