// Stand-in for a CameraX use case with a pending target rotation (renamed androidx.camera.core class).
package z;

import java.util.concurrent.atomic.AtomicReference;

public class w_2 {
    public final AtomicReference n = new AtomicReference();
    public int rotation;

    /** getTargetRotation. */
    public int B() {
        return rotation;
    }

    /** Applies the pending target rotation; no camera exists here. */
    public void F() {
    }
}
