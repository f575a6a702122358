package app.events;

import app.futures.TransformedFuture;
import futures.CompleterResolver;
import futures.FutureCompleter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    // A future that resolver completes through the completer handed to it.
    public static TransformedFuture getFuture(CompleterResolver resolver) {
        TransformedFuture future = new TransformedFuture();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.fail(e);
        }
        return future;
    }
}
