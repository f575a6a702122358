package app.events;

import app.translate.OverlayWindow;

/** EmojiCompat's metadata loader callback: the loaded glyph repository, or the failure. */
public abstract class EmojiLoadCallback {
    public abstract void onLoaded(OverlayWindow repository);

    public abstract void onFailed(Throwable error);
}
