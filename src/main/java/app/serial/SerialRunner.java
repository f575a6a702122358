/*
 * A queue of tasks started in order on an executor, one per scheduleNext call.
 */
package app.serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks one after another on executor.
public final class SerialRunner {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    /**
     * An empty queue leaves active null and starts nothing.
     */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
