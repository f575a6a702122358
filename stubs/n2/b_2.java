// Stand-in for play-services-base TelemetryLoggingClient (renamed com.google.android.gms.common.internal class).
package n2;

import android.content.Context;

import H2.o_2;

public class b_2 {
    public b_2(Context context) {
    }

    /** log(data): there is no Play services here, so the data is dropped and the task succeeds. */
    public o_2 c(l2.o_2 data) {
        o_2 task = new o_2();
        task.setResult(null);
        return task;
    }
}
