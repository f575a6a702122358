/*
 * Holds one shared TaskExecutor in a static field. The private constructor stops anyone from
 * creating instances.
 */
package app.tasks;

import executor.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor mainThread = new TaskExecutor();

    private TaskExecutors() {
    }
}
