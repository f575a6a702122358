package app.session;

import android.util.ArrayMap;

import java.util.HashSet;

/** A camera session with its registered state callbacks and the executor of each. */
public class CameraSessionHolder {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public static final class CallbackRegistry {
        public final HashSet<Object> callbacks = new HashSet<>();
        public final ArrayMap<Object, Object> executors = new ArrayMap<>();
    }
}
