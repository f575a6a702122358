package render;

import app.futures.ListenableFuture;

public final class SnapshotFuture extends ListenableFuture {
}
