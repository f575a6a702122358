// Stand-in for androidx.lifecycle.LiveData. No value is ever set here, so observers are only kept.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArraySet;

public class LiveData {

    protected final CopyOnWriteArraySet<Object> observers = new CopyOnWriteArraySet<>();

    public void observeForever(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
