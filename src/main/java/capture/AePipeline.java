package capture;

import java.util.LinkedHashSet;
import java.util.Set;

// Camera2 capture pipeline step that waits for auto-exposure: its timeout and result listeners.
public final class AePipeline {
    public final long timeoutNs;
    public final CallbackSet callbackSet = new CallbackSet();

    public AePipeline(long timeoutNs) {
        this.timeoutNs = timeoutNs;
    }

    public static final class CallbackSet {
        public final Set<ResultWaiter> waiters = new LinkedHashSet<>();

        public void register(ResultWaiter waiter) {
            waiters.add(waiter);
        }
    }
}
