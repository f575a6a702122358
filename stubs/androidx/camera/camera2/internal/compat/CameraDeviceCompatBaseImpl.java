// Stand-in for CameraX's CameraDeviceCompatBaseImpl (androidx.camera.camera2.internal.compat); only its
// handler holder CameraDeviceCompatParamsApi21 is named.
package androidx.camera.camera2.internal.compat;

import android.os.Handler;

public class CameraDeviceCompatBaseImpl {
    public static class CameraDeviceCompatParamsApi21 {
        public CameraDeviceCompatParamsApi21(Handler handler) {
        }
    }
}
