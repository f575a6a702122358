package app.views;

/**
 * What a floating bubble (or the region window) holds as its binding: two objects, the kind names
 * the pair. Kind 2: the floating bubble and SusService (the bubble's move callback). Kind 3: the
 * region window's layout and its close button.
 */
public final class FileOutputOptions {
    public final int kind;
    public Object bubble;
    public Object service;
    public Object anchorLayout;
    public Object closeOverlay;

    public FileOutputOptions(Object first, int kind, Object second) {
        this.kind = kind;
        if (kind == 2) {
            this.bubble = first;
            this.service = second;
        } else {
            this.anchorLayout = first;
            this.closeOverlay = second;
        }
    }
}
