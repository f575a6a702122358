package events;

/** An event on the event bus: kind and its payload. */
public final class TaskEvent {
    public final int kind;
    public final Object payload;

    public TaskEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
