package camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultChecks {
    private CaptureResultChecks() {
    }

    /** True when the result's auto-focus state equals the wanted lock (locked when true). */
    public static boolean matches(TotalCaptureResult result, boolean locked) {
        Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean isLocked = state != null && (state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || state == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
        return isLocked == locked;
    }
}
