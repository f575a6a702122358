// Stand-in for CameraX's CameraDevice compat wrapper below API 24, CameraDeviceCompatApi23Impl
// (androidx.camera.camera2.internal.compat).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceCompatApi23Impl {
    public CameraDeviceCompatApi23Impl(CameraDevice cameraDevice, Object handler) {
    }
}
