/*
 * Wraps another future and completes the same way once it does; from avoids wrapping a
 * ChainedFuture twice, and cancel cancels the wrapped future before this one.
 */
package app.futures;

// A future that follows delegate (stand-in for CameraX's FutureChain).
public class ChainedFuture extends ListenableFuture {
    public final ListenableFuture delegate;

    public ChainedFuture(ListenableFuture delegate) {
        this.delegate = delegate;
        // Runnable::run copies the outcome on whichever thread completes delegate, with no extra
        // hop.
        delegate.addListener(() -> completeFrom(delegate), Runnable::run);
    }

    public static ChainedFuture from(ListenableFuture future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        delegate.cancel(mayInterruptIfRunning);
        return super.cancel(mayInterruptIfRunning);
    }
}
