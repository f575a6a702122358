package app.emoji;

import android.content.Context;

/** Loads the emoji font metadata for a context. */
public class EmojiLoaderTask {
    public Context context;
}
