// Stand-in for androidx.datastore.core.CorruptionHandler.
package androidx.datastore.core;

public interface CorruptionHandler {
    /**
     * In the library this method suspends and also takes a Continuation.
     */
    Object handleCorruption(CorruptionException exception);
}
