package app.callbacks;

import scheduling.RequestScheduler;

// A request of the given kind, handed to the scheduler's dispatcher.
public final class Request {
    public final int kind;
    public final RequestScheduler scheduler;

    public Request(int kind, RequestScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }
}
