package app.fonts;

/** One font returned by a font provider. */
public class FontResult {
    // 0 is OK
    public int resultCode;
    public android.net.Uri source;
}
