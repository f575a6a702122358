/*
 * A ListenableFuture subtype that adds no members of its own.
 */
package render;

import app.futures.ListenableFuture;

public final class SnapshotCompleter extends ListenableFuture {
}
