// Stand-in for play-services-base TelemetryData (renamed com.google.android.gms.common.internal class).
package l2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class o_2 implements Parcelable {
    public final int telemetryConfigVersion;
    public final List methodInvocations;

    public o_2(int telemetryConfigVersion, List methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(telemetryConfigVersion);
        dest.writeInt(methodInvocations == null ? 0 : methodInvocations.size());
    }
}
