// Stand-in for CameraX's CameraDevice compat wrapper for API 28+ (renamed androidx.camera.camera2 internal class).
package t;

import android.hardware.camera2.CameraDevice;

public class s_2 {
    public s_2(CameraDevice cameraDevice, Object implParams) {
    }
}
