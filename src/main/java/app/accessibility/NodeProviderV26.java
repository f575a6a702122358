package app.accessibility;

import app.handler.MultiPurposeHandler;

// The API 26+ node provider (extra-data requests are not used).
public final class NodeProviderV26 extends NodeProviderBase {
    public NodeProviderV26(MultiPurposeHandler handler) {
        super(handler);
    }
}
