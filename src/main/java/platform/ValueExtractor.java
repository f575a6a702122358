package platform;

import android.content.Context;

/** Reads one user-agent value from the platform. */
public interface ValueExtractor {
    String extract(Context context);
}
