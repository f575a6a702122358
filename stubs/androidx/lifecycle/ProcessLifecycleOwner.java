// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: its counters, sent flags and lifecycle.
package androidx.lifecycle;

public class ProcessLifecycleOwner {

    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Lifecycle registry = new Lifecycle();
}
