package app.translate;

public final class ImageOutputOptions {
    private ImageOutputOptions() {
    }

    // capture mode: 0 maximize quality, 1 minimize latency, 2 zero shutter lag
    public static final ConfigKey MODE_OPTION = new ConfigKey("camerax.core.imageCapture.captureMode");
}
