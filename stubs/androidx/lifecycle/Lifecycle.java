// Stand-in for androidx.lifecycle.Lifecycle: observers' @OnLifecycleEvent methods are called for
// the events that their owner reports.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handle(Event event) {
        for (LifecycleObserver observer : observers) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation != null && annotation.value() == event && method.getParameterCount() == 0) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
