// Stand-in for a play-services-measurement client (renamed com.google.android.gms.internal.measurement class).
package com.google.android.gms.internal.measurement;

public class MeasurementClient {
    /** Runs a queued measurement call. */
    public void execute(LogEventCall call) {
        call.run();
    }
}
