// Stand-in for CameraX's CameraCharacteristicsCompat (androidx.camera.camera2.internal.compat).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Reads the characteristics on every call; CameraX's caches most keys.
     */
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
