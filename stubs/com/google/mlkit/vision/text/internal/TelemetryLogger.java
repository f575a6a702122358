// Stand-in for ML Kit's telemetry logger with its send throttle (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryLogger {
    /** elapsedRealtime of the last send, -1 before the first. */
    public final Object lastSentRealtime = new AtomicLong(-1L);
    public final Object client;

    public TelemetryLogger(Context context, int kind) {
        this.client = new com.google.android.gms.common.internal.TelemetryLoggingClient(context);
    }
}
