/*
 * Turns an input object into a ListenableFuture for an asynchronous result.
 */
package async;

import app.futures.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
