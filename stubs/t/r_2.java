// Stand-in for CameraX's CameraDevice compat wrapper for API 24+ (renamed androidx.camera.camera2 internal class).
package t;

import android.hardware.camera2.CameraDevice;

public class r_2 {
    public r_2(CameraDevice cameraDevice, t_2 handler) {
    }
}
