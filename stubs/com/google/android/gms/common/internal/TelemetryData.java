// Stand-in for play-services-base com.google.android.gms.common.internal.TelemetryData.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TelemetryData implements Parcelable {
    public final int telemetryConfigVersion;
    public final List methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the version and list size only, while the real class writes each invocation.
        dest.writeInt(telemetryConfigVersion);
        dest.writeInt(methodInvocations == null ? 0 : methodInvocations.size());
    }
}
