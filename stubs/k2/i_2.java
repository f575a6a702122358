// Stand-in for CameraX's CameraDevice compat wrapper below API 24 (renamed androidx.camera.camera2 internal class).
package k2;

import android.hardware.camera2.CameraDevice;

public class i_2 {
    public i_2(CameraDevice cameraDevice, Object handler) {
    }
}
