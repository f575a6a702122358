package async;

import sink.Sink;

import java.util.Iterator;
import java.util.concurrent.Semaphore;

// Publishes the next value of source to sink, one at a time.
public final class GuardedPublisher {
    public final Semaphore semaphore = new Semaphore(1);
    public final Iterator<?> source;
    public Sink sink;

    public GuardedPublisher(Iterator<?> source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }
}
