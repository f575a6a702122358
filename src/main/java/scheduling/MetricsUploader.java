/*
 * Keeps the event store reference it is given, typed as Object.
 */
package scheduling;

public final class MetricsUploader {
    public final Object eventStore;

    public MetricsUploader(Object eventStore) {
        this.eventStore = eventStore;
    }
}
