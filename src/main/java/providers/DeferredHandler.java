package providers;

import com.google.firebase.inject.Provider;

/** Firebase's Deferred.DeferredHandler: handles a dependency's provider once it is available. */
public interface DeferredHandler {
    void handle(Provider provider);
}
