// Stand-in for play-services-base com.google.android.gms.common.internal.TelemetryLoggingClient.
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class TelemetryLoggingClient {
    public TelemetryLoggingClient(Context context) {
    }

    /** There is no Play services here, so the data is dropped and the task succeeds. */
    public Task<Object> log(TelemetryData data) {
        Task<Object> task = new Task<>();
        task.setResult(null);
        return task;
    }
}
