/*
 * Helpers that link futures: propagate copies one future's outcome into a completer's future,
 * transformAsync chains an asynchronous step, and immediate returns an already-completed future.
 */
package app.futures;

import async.AsyncTransform;
import futures.FutureCompleter;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    // Completes completer like future; with cancelPropagating a cancelled completer cancels future.
    public static void propagate(boolean cancelPropagating, ListenableFuture future, FutureCompleter completer,
            Executor executor) {
        // Once future completes, this listener runs on executor and copies its value, failure or
        // cancellation.
        future.addListener(() -> completer.future.completeFrom(future), executor);
        if (cancelPropagating) {
            // Only cancellation travels back; a value or failure on the completer leaves future
            // untouched.
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    future.cancel(true);
                }
            }, Runnable::run);
        }
    }

    // Once input has a value, function turns it into the next future, whose outcome the result gets.
    public static ChainedFuture transformAsync(ListenableFuture input, AsyncTransform function, Executor executor) {
        ListenableFuture output = new ListenableFuture();
        input.addListener(() -> {
            try {
                ListenableFuture next = function.apply(input.get());
                // A null next future completes the output with null instead of waiting on
                // anything.
                if (next == null) {
                    output.set(null);
                } else {
                    next.addListener(() -> output.completeFrom(next), Runnable::run);
                }
            } catch (RuntimeException e) {
                // get wraps failures in IllegalStateException, so the cause is unwrapped to keep
                // the original error; a cancelled input throws a CancellationException without
                // cause, which makes output fail rather than cancel.
                output.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, executor);
        return ChainedFuture.from(output);
    }

    public static ListenableFuture immediate(Object value) {
        return ListenableFuture.immediate(value);
    }
}
