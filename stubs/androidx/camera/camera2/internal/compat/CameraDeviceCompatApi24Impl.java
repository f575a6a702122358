// Stand-in for CameraX's CameraDevice compat wrapper for API 24+, CameraDeviceCompatApi24Impl
// (androidx.camera.camera2.internal.compat).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceCompatApi24Impl {
    public CameraDeviceCompatApi24Impl(CameraDevice cameraDevice, CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21 handler) {
    }
}
