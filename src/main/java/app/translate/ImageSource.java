package app.translate;

public interface ImageSource {
    // the newest image, or null when none is ready
    Object acquireLatest();
}
