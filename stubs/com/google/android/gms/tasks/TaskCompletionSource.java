// Stand-in for play-services-tasks com.google.android.gms.tasks.TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    /**
     * Play services exposes this through getTask().
     */
    public final Task<Object> task = new Task<>();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
