package app.tasks;

import java.util.concurrent.Executor;

import app.listener.ResultListenerWrapper;

/** A pending result that reports to listeners on their executors. */
public interface RecognitionTask<T> {
    void addListener(Executor executor, ResultListenerWrapper listener);
}
