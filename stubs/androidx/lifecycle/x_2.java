// Stand-in for androidx.lifecycle.LiveData (renamed library code): e = observeForever,
// h = removeObserver. No value is ever set here, so observers are only kept.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArraySet;

public class x_2 {

    protected final CopyOnWriteArraySet<Object> observers = new CopyOnWriteArraySet<>();

    public void e(Object observer) {
        observers.add(observer);
    }

    public void h(Object observer) {
        observers.remove(observer);
    }
}
