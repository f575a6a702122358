// Stand-in for ML Kit's telemetry success listener (renamed com.google.mlkit internal class).
package A2;

import java.util.concurrent.atomic.AtomicLong;

/** On success, records when the telemetry was last sent. */
public final class B6 implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final f1.d throttle;
    public final long time;

    public B6(f1.d throttle, long time) {
        this.throttle = throttle;
        this.time = time;
    }

    @Override
    public void onSuccess(Object result) {
        ((AtomicLong) throttle.W_3).set(time);
    }
}
