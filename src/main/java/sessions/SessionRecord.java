/*
 * Immutable session event: an id and a timestampUs value, both set once.
 */
package sessions;

public final class SessionRecord {
    public final String sessionId;
    public final long timestampUs;

    public SessionRecord(String sessionId, long timestampUs) {
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
