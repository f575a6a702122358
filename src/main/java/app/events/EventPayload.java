package app.events;

/** One telemetry event; details holds its fields. */
public final class EventPayload {
    public final Object details;

    public EventPayload(Object details) {
        this.details = details;
    }
}
