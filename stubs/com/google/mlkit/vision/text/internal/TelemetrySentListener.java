// Stand-in for ML Kit's telemetry success listener (obfuscated com.google.mlkit internal class).
package com.google.mlkit.vision.text.internal;

import java.util.concurrent.atomic.AtomicLong;

/** On success, records when the telemetry was last sent. */
public final class TelemetrySentListener implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final TelemetryLogger throttle;
    public final long time;

    public TelemetrySentListener(TelemetryLogger throttle, long time) {
        this.throttle = throttle;
        this.time = time;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicLong) throttle.lastSentRealtime).set(time);
    }
}
