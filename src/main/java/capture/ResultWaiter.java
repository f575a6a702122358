package capture;

import app.futures.ListenableFuture;
import core.ResultCheck;
import futures.FutureCompleter;

// Waits up to timeoutNs for a capture result that passes check.
public final class ResultWaiter {
    public final long timeoutNs;
    public final ResultCheck check;
    public final ListenableFuture future = new ListenableFuture();
    public FutureCompleter completer = new FutureCompleter(future);

    public ResultWaiter(long timeoutNs, ResultCheck check) {
        this.timeoutNs = timeoutNs;
        this.check = check;
    }
}
