// Stand-in for androidx.lifecycle.Lifecycle: nothing registers an observer here, so an event has no one to reach.
package androidx.lifecycle;

public class Lifecycle {

    public enum Event { ON_PAUSE, ON_STOP, ON_DESTROY }

    public void handleLifecycleEvent(Event event) {
    }
}
