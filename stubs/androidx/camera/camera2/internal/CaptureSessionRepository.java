// Stand-in for CameraX's CaptureSessionRepository (androidx.camera.camera2.internal).
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class CaptureSessionRepository {
    public final Object mLock = new Object();
    public final LinkedHashSet mCreatingCaptureSessions = new LinkedHashSet();

    /** The sessions created so far, in order. */
    public ArrayList getSessionsInOrder() {
        synchronized (mLock) {
            return new ArrayList(mCreatingCaptureSessions);
        }
    }
}
