// Stand-in for play-services-tasks com.google.android.gms.tasks.TaskExecutors.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** There is no Play services main looper here: callbacks run on the completing thread. */
    public static final Executor MAIN_THREAD = Runnable::run;
}
