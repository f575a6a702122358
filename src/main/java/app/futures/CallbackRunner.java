package app.futures;

// Runs once future completes; hands the outcome to callback (kind 0: the stream-flow callback).
public final class CallbackRunner implements Runnable {
    public final ChainedFuture future;
    public final int kind;
    public final Object callback;
    public Object result;
    public Throwable failure;

    public CallbackRunner(ChainedFuture future, int kind, Object callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            result = future.get();
        } catch (RuntimeException e) {
            failure = e;
        }
    }
}
