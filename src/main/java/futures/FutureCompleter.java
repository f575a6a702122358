/*
 * Completes a ListenableFuture: set delivers a value and fail delivers an exception, each
 * returning the boolean from the future's set or setException.
 */
package futures;

import app.futures.ListenableFuture;

// Completes future (stand-in for CallbackToFutureAdapter.Completer).
public final class FutureCompleter {
    public final ListenableFuture future;

    public FutureCompleter(ListenableFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
