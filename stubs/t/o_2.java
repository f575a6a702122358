// Stand-in for CameraX's CameraCharacteristicsCompat (renamed androidx.camera.camera2 internal class).
package t;

import android.hardware.camera2.CameraCharacteristics;

public class o_2 {
    public final CameraCharacteristics characteristics;

    public o_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** get(key). */
    public Object a(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
