package app.events;

import java.nio.MappedByteBuffer;

public final class GlyphTable {
    private GlyphTable() {
    }

    // Reads the emoji metadata table of a font file.
    public static Object read(MappedByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
