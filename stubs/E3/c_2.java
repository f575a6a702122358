// Stand-in for CameraX's capture-session repository (renamed androidx.camera.camera2 internal class).
package E3;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class c_2 {
    public final Object b = new Object();
    public final LinkedHashSet e = new LinkedHashSet();

    /** The sessions created so far, in order. */
    public ArrayList q() {
        synchronized (b) {
            return new ArrayList(e);
        }
    }
}
