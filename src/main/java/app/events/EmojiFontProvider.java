package app.events;

import android.content.Context;

/** Finds the downloadable emoji font provider; null when the device has none. */
public final class EmojiFontProvider {
    public Object metadataLoader;

    public static EmojiFontProvider findConfig(Context context) {
        return null;
    }
}
