package app.handler;

import java.lang.ref.WeakReference;

/** The manager's entry for one bar: its duration and a weak link to its callback. */
public final class BottomBarRecord {
    public int duration;
    public final WeakReference<BottomBarCallback> callback;

    public BottomBarRecord(int duration, BottomBarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
