// Stand-in for CameraX's CameraDevice compat handler holder (renamed androidx.camera.camera2 internal class).
package t;

import android.os.Handler;

public class t_2 {
    public t_2(Handler handler) {
    }
}
