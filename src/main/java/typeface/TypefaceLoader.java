/*
 * Builds a styled Typeface from the first font result's file path, through a static instance that
 * can be replaced.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontResult;

import java.io.File;

// Builds a Typeface from fetched font files.
public class TypefaceLoader {
    public static TypefaceLoader impl = new TypefaceLoader();

    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        // Any missing piece returns null; only fonts[0] is read, and a null array throws.
        if (fonts.length == 0 || fonts[0].source == null || fonts[0].source.getPath() == null) {
            return null;
        }
        return Typeface.create(Typeface.createFromFile(new File(fonts[0].source.getPath())), style);
    }
}
