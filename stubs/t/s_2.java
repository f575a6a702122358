// Stand-in for CameraX's CameraDevice compat wrapper for API 28+ (renamed androidx.camera.camera2 internal class).
package t;

import android.hardware.camera2.CameraDevice;

public class s_2 {
    public final CameraDevice cameraDevice;
    public final Object implParams;

    public s_2(CameraDevice cameraDevice, Object implParams) {
        this.cameraDevice = cameraDevice;
        this.implParams = implParams;
    }
}
