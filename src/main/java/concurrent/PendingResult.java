package concurrent;

import app.futures.ListenableFuture;

// A pending result cancelled when it times out.
public final class PendingResult extends ListenableFuture {
}
