package camera;

import java.util.ArrayList;
import java.util.List;

// Tracks one request; listeners run when it changes.
public final class RequestTracker {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean finished;

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
