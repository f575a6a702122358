package futures;

import app.futures.TransformedFuture;

// Completes future (stand-in for CallbackToFutureAdapter.Completer).
public final class FutureCompleter {
    public final TransformedFuture future;

    public FutureCompleter(TransformedFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }
}
