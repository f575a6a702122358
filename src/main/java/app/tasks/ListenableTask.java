package app.tasks;

import java.util.concurrent.Executor;

import app.listener.ResultListenerWrapper;

/** A pending result that reports to listeners on their executors. */
public interface ListenableTask<T> {
    void addListener(Executor executor, ResultListenerWrapper listener);
}
