/*
 * Executor that forwards each runnable to a TaskExecutor, wrapped in a CaptureTask that also holds
 * this executor, until its closed flag is set.
 */
package app.ocr;

import app.callbacks.CaptureTask;

import executor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedExecutor implements Executor {
   public final AtomicBoolean closed;
   public final Executor delegate;

   public GuardedExecutor(TaskExecutor executor) {
      this.closed = new AtomicBoolean();
      this.delegate = executor;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Once closed is true, runnables are dropped silently: nothing runs and nothing is thrown.
      if (!this.closed.get()) {
         CaptureTask task = new CaptureTask(this, 22, runnable);
         this.delegate.execute(task);
      }

   }
}
