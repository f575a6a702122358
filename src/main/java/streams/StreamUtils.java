/*
 * A static helper only; the private constructor blocks instances.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    // Closes the stream, ignoring failures.
    public static void closeQuietly(InputStream stream) {
        // A null stream still throws NullPointerException; only IOException is swallowed.
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
