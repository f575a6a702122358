package app.events;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread (arch-core TaskExecutor); execute posts there. */
public abstract class TaskDispatcher implements Executor {
    public abstract void post(Runnable runnable);

    @Override
    public void execute(Runnable runnable) {
        post(runnable);
    }
}
