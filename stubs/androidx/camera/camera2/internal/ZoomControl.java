// Stand-in for CameraX's ZoomControl (androidx.camera.camera2.internal); only its ZoomImpl is named.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;

public final class ZoomControl {
    public interface ZoomImpl {
        float getMinZoom();

        float getMaxZoom();

        void onCaptureResult(TotalCaptureResult result);

        void addRequestOption(Camera2ImplConfig.Builder builder);

        void resetZoom();
    }
}
