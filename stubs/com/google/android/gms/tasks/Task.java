// Stand-in for play-services-tasks com.google.android.gms.tasks.Task (with its TaskCompletionSource side).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Completed once through setResult or setException; listeners run on their executor, also when added late. */
public class Task<TResult> {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return enqueue(executor, () -> {
            if (exception == null) listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return enqueue(executor, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    /**
     * Public here, whereas Play services' Task is abstract and is completed only through a
     * TaskCompletionSource.
     */
    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private Task<TResult> enqueue(Executor executor, Runnable callback) {
        Runnable dispatch = () -> executor.execute(callback);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    private void finish(TResult value, Exception e) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }
}
