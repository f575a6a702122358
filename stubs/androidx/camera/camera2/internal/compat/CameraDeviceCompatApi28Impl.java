// Stand-in for CameraX's CameraDevice compat wrapper for API 28+, CameraDeviceCompatApi28Impl
// (androidx.camera.camera2.internal.compat).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceCompatApi28Impl {
    public CameraDeviceCompatApi28Impl(CameraDevice cameraDevice, Object implParams) {
    }
}
