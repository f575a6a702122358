// Stand-in for play-services' telemetry logging service binder proxy (renamed com.google.android.gms.internal class).
package com.google.android.gms.internal;

import android.os.IBinder;

public class TelemetryServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public TelemetryServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
