package camera;

import java.util.HashMap;

// Open capture sessions by key.
public final class SessionMap extends HashMap<Object, CaptureSession> {
}
