package concurrent;

import app.futures.TransformedFuture;

// A pending result cancelled when it times out.
public final class PendingResult extends TransformedFuture {
}
