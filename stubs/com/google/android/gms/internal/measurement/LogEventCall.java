// Stand-in for a play-services-measurement "log event" call (renamed com.google.android.gms.internal.measurement class).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** No measurement service exists, so running the call drops the event. */
public class LogEventCall implements Runnable {
    public LogEventCall(MeasurementClient client, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
