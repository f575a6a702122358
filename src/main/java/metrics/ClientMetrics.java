/*
 * Holds the given map by reference, so later writes to that map show through this field.
 */
package metrics;

import java.util.Map;

// Dropped-event counts by log source.
public final class ClientMetrics {
    public final Map<Object, Object> droppedCounts;

    public ClientMetrics(Map<Object, Object> droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
