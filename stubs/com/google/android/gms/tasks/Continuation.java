// Stand-in for play-services-tasks com.google.android.gms.tasks.Continuation.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task<Object> task) throws Exception;
}
