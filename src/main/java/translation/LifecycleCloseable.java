/*
 * Closeable that, once registered as a lifecycle observer, is closed automatically when that
 * lifecycle reaches ON_DESTROY.
 */
package translation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import modules.ModuleApi;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ModuleApi {
   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   void close();
}
