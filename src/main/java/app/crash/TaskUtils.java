package app.crash;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskUtils {
    private TaskUtils() {
    }

    // Waits up to 4 seconds for the task.
    public static Object await(Future<?> task) throws Exception {
        return task.get(4, TimeUnit.SECONDS);
    }
}
