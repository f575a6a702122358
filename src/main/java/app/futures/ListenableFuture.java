/*
 * A one-shot future: the first of set, setException, completeFrom or cancel wins, and later calls
 * return false. Completion stores the outcome, releases the latch that blocks get, then runs the
 * queued listeners outside the lock; a listener added after completion runs at once. Each listener
 * is handed to its own executor.
 */
package app.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed once with a value, a failure or a cancellation, and runs its listeners
 * then (stand-in for ListenableFuture). get() throws unchecked exceptions only.
 */
public class ListenableFuture implements Future<Object> {
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable error;
    private boolean cancelled;

    public static ListenableFuture immediate(Object value) {
        ListenableFuture future = new ListenableFuture();
        future.set(value);
        return future;
    }

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    // Completes this future the way other completed.
    public boolean completeFrom(ListenableFuture other) {
        // Reads other's fields directly, so it holds other's outcome only after other has
        // completed; the callers shown call it from other's listeners.
        return complete(other.value, other.error, other.cancelled);
    }

    /**
     * Under the lock the latch count serves as the done flag; listeners are copied and cleared so
     * each runs once, and they run after the monitor is released.
     */
    private boolean complete(Object value, Throwable error, boolean cancelled) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done.getCount() == 0) {
                return false;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancelled;
            done.countDown();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        // Wrapping defers the executor choice until completion, whether the listener is queued or
        // runs at once.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (done.getCount() != 0) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation stores a CancellationException as the error, so result can rethrow it.
        return complete(null, new CancellationException(), true);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() {
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() {
        if (cancelled) {
            // Cancelled futures rethrow the stored CancellationException; other failures are
            // wrapped, e.g. setException(new IOException()) makes get throw IllegalStateException
            // with that IOException as its cause.
            throw (CancellationException) error;
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }
        return value;
    }
}
