package preview;

import futures.FutureCompleter;

import java.util.concurrent.atomic.AtomicReference;

// PreviewView's TextureView implementation; frameCompleter is completed on the next frame.
public final class TextureViewPreview {
    public final AtomicReference<FutureCompleter> frameCompleter = new AtomicReference<>();
}
