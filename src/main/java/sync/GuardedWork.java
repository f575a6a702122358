package sync;

// Work run inside the store's guard (a database transaction).
public interface GuardedWork {
    Object execute();
}
