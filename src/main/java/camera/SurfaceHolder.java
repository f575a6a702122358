package camera;

import app.futures.TransformedFuture;

// A surface whose terminationFuture completes once it is released.
public final class SurfaceHolder {
    public final TransformedFuture terminationFuture = new TransformedFuture();
}
