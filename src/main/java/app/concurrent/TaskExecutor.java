/*
 * One shared executor whose single thread runs submitted tasks one at a time, in submission order.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared background executor. */
public final class TaskExecutor {
    public static final Executor INSTANCE = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }
}
