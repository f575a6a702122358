package actions;

import recreate.RestartCallbacks;

// Kind 13: remembers the activity token the recreated activity must match.
public final class ActionRunnable implements Runnable {
    public final RestartCallbacks callbacks;
    public final int kind;
    public final Object value;

    public ActionRunnable(RestartCallbacks callbacks, int kind, Object value) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        callbacks.token = value;
    }
}
