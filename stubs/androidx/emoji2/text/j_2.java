// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (renamed library code): b = load.
package androidx.emoji2.text;

public interface j_2 {
    void b(l_2 callback);
}
