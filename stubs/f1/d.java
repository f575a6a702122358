// Stand-in for ML Kit's telemetry logger with its send throttle (renamed com.google.mlkit internal class).
package f1;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class d {
    /** elapsedRealtime of the last send, -1 before the first. */
    public final Object W_3 = new AtomicLong(-1L);
    /** The telemetry client. */
    public final Object V;

    public d(Context context, int kind) {
        this.V = new n2.b_2(context);
    }
}
