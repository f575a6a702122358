package listeners;

import android.content.Context;

import java.io.File;

import app.logging.CacheSpec;

/** Module version policy: the remote version and the cache file of a module. */
public interface Listener {
    int getVersionFor(Context context, String module, boolean forceStaging);

    File getCacheFile(CacheSpec spec);
}
