package providers;

import android.content.Context;

/** Module versions; no dynamite modules exist here, so both are 0. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static int getVersion(Context context, String module) {
        return 0;
    }

    public static int getVersionFor(Context context, String module, boolean forceStaging) {
        return 0;
    }
}
