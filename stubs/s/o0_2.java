// Stand-in for CameraX's ZoomControl.ZoomImpl (renamed androidx.camera.camera2 internal interface).
package s;

import android.hardware.camera2.TotalCaptureResult;

public interface o0_2 {
    /** getMinZoom. */
    float q();

    /** getMaxZoom. */
    float s();

    /** onCaptureResult. */
    void a(TotalCaptureResult result);

    /** addRequestOption. */
    void c(r.a_2 builder);

    /** resetZoom. */
    void t();
}
