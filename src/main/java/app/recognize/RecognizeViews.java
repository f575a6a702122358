package app.recognize;

/**
 * Views of the copy-text window (overlay_recognize_root_layout).
 */
public final class RecognizeViews {
    public Object copyButton;
    public Object closeButton;
    public Object graphicOverlay;
}
