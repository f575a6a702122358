package app.preview;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

// Capture callbacks and the executor each one runs on.
public final class CallbackRegistry {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Executor> executors = new ArrayMap<>();
}
