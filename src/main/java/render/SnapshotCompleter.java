package render;

import app.futures.TransformedFuture;

public final class SnapshotCompleter extends TransformedFuture {
}
