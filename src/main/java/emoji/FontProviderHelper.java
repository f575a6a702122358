package emoji;

/** EmojiCompat's font-request helper. */
public class FontProviderHelper {
}
