package app.sender;

import app.runtime.DefaultTransport;

// Forces the transport's pending events out.
public final class TransportFlusher {
    public final DefaultTransport transport;

    public TransportFlusher(DefaultTransport transport) {
        this.transport = transport;
    }
}
