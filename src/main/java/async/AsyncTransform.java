package async;

import app.futures.TransformedFuture;

public interface AsyncTransform {
    TransformedFuture apply(Object input);
}
