/*
 * Process-wide singleton that runs posted runnables on the Android main thread through one lazily
 * created Handler.
 */
package mainthread;

import app.events.TaskDispatcher;

import android.os.Looper;

public final class MainThreadExecutor extends TaskDispatcher {
   public static volatile MainThreadExecutor instance;
   public final HandlerHolder handlerHolder = new HandlerHolder();

   /**
    * Double-checked locking: the volatile read skips the lock once the instance exists, and the
    * recheck inside the lock stops two threads from each creating one.
    */
   public static MainThreadExecutor getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (MainThreadExecutor.class) {
         if (instance == null) {
            instance = new MainThreadExecutor();
         }
      }
      return instance;
   }

   public final void post(Runnable runnable) {
      HandlerHolder holder = this.handlerHolder;
      // Create the main-thread handler lazily, once
      if (holder.mainHandler == null) {
         // Rechecked under the holder's lock so only one handler is created when several threads
         // post at once.
         Object lock = holder.lock;
         synchronized (lock) {
            if (holder.mainHandler == null) {
               holder.mainHandler = HandlerHolder.newHandler(Looper.getMainLooper());
            }
         }
      }
      holder.mainHandler.post(runnable);
   }
}
