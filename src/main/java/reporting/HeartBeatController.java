/*
 * Stores the five collaborators passed to the constructor in final fields; it performs no work
 * itself.
 */
package reporting;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

// Heartbeat report controller: its context, instance key, consumers, publisher provider and executor.
public final class HeartBeatController {
    public final Context context;
    public final String instanceKey;
    /**
     * A wildcard set, so its elements can be read only as Object.
     */
    public final Set<?> consumers;
    /**
     * Typed as Object, so callers must cast it before use.
     */
    public final Object publisherProvider;
    public final Executor executor;

    public HeartBeatController(Context context, String instanceKey, Set<?> consumers, Object publisherProvider,
            Executor executor) {
        this.context = context;
        this.instanceKey = instanceKey;
        this.consumers = consumers;
        this.publisherProvider = publisherProvider;
        this.executor = executor;
    }
}
