/*
 * An immutable pair of backend name and send priority.
 */
package app.runtime;

import app.priority.SendPriority;

// Which backend events go to and with what priority.
public final class TransportContextData {
    public final String backendName;
    public final SendPriority priority;

    public TransportContextData(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Returns a new copy that keeps the backend name; this instance is unchanged.
     */
    public TransportContextData withPriority(SendPriority priority) {
        return new TransportContextData(backendName, priority);
    }
}
