/*
 * Wraps one TransportContextData, which holds a backend name and priority.
 */
package app.runtime;

public final class DefaultTransport {
    public final TransportContextData context;

    public DefaultTransport(TransportContextData context) {
        this.context = context;
    }
}
