/*
 * Maps a font file into memory read-only, returning null instead of throwing.
 */
package app.events;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class BufferUtils {
    private BufferUtils() {
    }

    // Maps the font file behind uri into memory; null if it can't be opened.
    public static MappedByteBuffer mapBuffer(Context context, Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        // The URI's path is opened as a local file, so a path that names no real file ends in
        // IOException and null.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            // The mapping stays valid after the stream closes; an empty file gives a zero-length
            // buffer.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
