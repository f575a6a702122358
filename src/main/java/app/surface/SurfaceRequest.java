package app.surface;

import android.util.Size;

import java.util.concurrent.CompletableFuture;

/** A request for a surface of the given size; completer receives the surface (or null). */
public class SurfaceRequest {
    public final Size size;
    public final CompletableFuture<Object> completer = new CompletableFuture<>();
    public boolean cancelled;

    public SurfaceRequest(Size size) {
        this.size = size;
    }

    public void cancel() {
        cancelled = true;
    }
}
