package common;

import android.content.ServiceConnection;

/** A connection the tracker binds directly, without bookkeeping. */
public interface ExemptServiceConnection extends ServiceConnection {
}
