// Stand-in for androidx.emoji2.text.EmojiCompat (only its MetadataRepoLoader).
package androidx.emoji2.text;

public class EmojiCompat {

    public interface MetadataRepoLoader {
        void load(BackgroundLoaderCallback callback);
    }
}
