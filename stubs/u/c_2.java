// Stand-in for CameraX's DynamicRangesCompat API 33 impl (renamed androidx.camera.camera2 internal class).
package u;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class c_2 {
    public c_2(DynamicRangeProfiles profiles) {
    }
}
