package app.tasks;

/** Receives the outcome of a chained task. */
public interface ResultCallback<T> {
    void fail(Exception e);
}
