package app.events;

/** Measurement session the request key belongs to. */
public final class SessionInfo {
}
