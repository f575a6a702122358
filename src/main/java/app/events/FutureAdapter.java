/*
 * Adapts a callback-style resolver into a future: the resolver receives a completer tied to a
 * fresh future and completes it later.
 */
package app.events;

import app.futures.ListenableFuture;
import futures.CompleterResolver;
import futures.FutureCompleter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    // A future that resolver completes through the completer handed to it.
    public static ListenableFuture getFuture(CompleterResolver resolver) {
        ListenableFuture future = new ListenableFuture();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.fail(e);
        }
        return future;
    }
}
