package routing;

// Where an event goes: backend name and priority.
public final class Destination {
    public final String backendName;
    public final int priority;

    public Destination(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
