package app.listener;

import app.tasks.ResultCallback;

/** Passes a task's outcome on to a callback; kind tells how the result is forwarded. */
public final class ResultListenerWrapper {
    public final ResultCallback callback;
    public final int kind;

    public ResultListenerWrapper(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
