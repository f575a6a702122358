package async;

// A task's outcome: value, or error when value is null.
public final class TaskResult {
    public final Object value;
    public final Throwable error;

    public TaskResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
