/*
 * Receives the Typeface once a font has been retrieved.
 */
package app.fonts;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
