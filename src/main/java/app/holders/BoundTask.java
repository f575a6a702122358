package app.holders;

import app.futures.ListenableFuture;
import async.AsyncTransform;

// Holds subject for a task of the given kind (8: the next async step; 15: a PreviewView).
public final class BoundTask implements AsyncTransform {
    public final int kind;
    public final Object subject;

    public BoundTask(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return ((AsyncTransform) subject).apply(input);
    }
}
