package app.text;

import A2.A5;
import app.events.EventAggregator;
import A2.B6;
import app.events.EventPayload;
import A2.H4_2;
import A2.I4_2;
import A2.O5;
import A2.V_2;
import app.events.RecordEventTask;

import A3.q_2;

import E2.P_2;

import H2.j_2;
import H2.o_2;

import P.k_2;

import android.os.SystemClock;

import h4.c_2;

import i4.l_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs one text-detection engine, one call at a time per instance, and logs each call's outcome
 * and latency.
 */
public final class OnDeviceTextDetector extends k_2 {
    public static final q_2 defaultHelper = new q_2(4);
    /**
     * Static, so shared by every detector. It is reported with each event and cleared only after a
     * successful call, so failed calls keep reporting true.
     */
    public static boolean firstCall = true;
    public final EventAggregator eventLogger;
    public final TextDetectorEngine engine;
    public final m4.g modelInfo;
    public final f1.d throttle;

    public OnDeviceTextDetector(EventAggregator logger, TextDetectorEngine engine, m4.g modelInfo) {
        super();
        this.b = new AtomicInteger(0);
        this.c = new AtomicBoolean(false);
        this.a = defaultHelper;
        this.eventLogger = logger;
        this.engine = engine;
        this.throttle = new f1.d(i4.f_2.c().b(), 4);
        this.modelInfo = modelInfo;
    }

    @Override
    public final m4.e_2 m(k4.a_2 inputImageFactory) throws e4.a_2 {
        m4.e_2 translationResultProcess;
        // The start time is read after the lock is taken, so logged latency leaves out time spent
        // waiting for another call.
        synchronized (this) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            try {
                // The engine declares no checked exception, so this lets the catch below compile.
                if (false) {
                    throw (e4.a_2) null;
                }
                translationResultProcess = this.engine.process(inputImageFactory);
                logEvent(H4_2.NO_ERROR, jElapsedRealtime, inputImageFactory);
                firstCall = false;
            } catch (e4.a_2 e) {
                // Code 14 is logged as model-not-downloaded and any other code as unknown. The
                // exception is then rethrown unchanged.
                logEvent(e.U == 14 ? H4_2.MODEL_NOT_DOWNLOADED : H4_2.UNKNOWN_ERROR, jElapsedRealtime, inputImageFactory);
                throw e;
            }
        }
        return translationResultProcess;
    }

    public final void logEvent(H4_2 errorCode, long startRealtime, k4.a_2 inputImageFactory) {
        // This uses elapsedRealtime, so a wall-clock change cannot skew the duration.
        long jElapsedRealtime = SystemClock.elapsedRealtime() - startRealtime;
        P_2 eventSupplier = new P_2(this, jElapsedRealtime, errorCode, inputImageFactory);
        I4_2 eventName = I4_2.ON_DEVICE_TEXT_DETECT;
        this.eventLogger.b(eventSupplier, eventName);
        V_2 viewCallbackHandler = new V_2(2);
        viewCallbackHandler.V = errorCode;
        viewCallbackHandler.W = firstCall;
        c_2 contentPayload = new c_2(5, false);
        contentPayload.V = A5.a(this.modelInfo.f());
        viewCallbackHandler.X = new O5(contentPayload);
        EventPayload event = new EventPayload(viewCallbackHandler);
        l_2.INSTANCE.execute(new RecordEventTask(this.eventLogger, event, jElapsedRealtime, new CompositeAdapter(this)));
        long jCurrentTimeMillis = System.currentTimeMillis();
        f1.d logging = this.throttle;
        int eventId = this.modelInfo.e();
        // Wall-clock start is now minus the duration. For example, 1,000,000 ms now and 250 ms
        // elapsed gives 999,750.
        long startTimeMillis = jCurrentTimeMillis - jElapsedRealtime;
        int statusCode = errorCode.U;
        // The check and the send happen under the throttle's lock, so two threads cannot
        // interleave them.
        synchronized (logging) {
            long jElapsedRealtime2 = SystemClock.elapsedRealtime();
            // Logs only when nothing was logged yet or the last log is over 30 minutes old.
            if (((AtomicLong) logging.W_3).get() == -1L || jElapsedRealtime2 - ((AtomicLong) logging.W_3).get() > TimeUnit.MINUTES.toMillis(30L)) {
                n2.b_2 client = (n2.b_2) logging.V;
                List invocations = Arrays.asList(new l2.k_2[]{new l2.k_2(eventId, statusCode, 0, startTimeMillis, jCurrentTimeMillis, null, null, 0, -1)});
                o_2 task = client.c(new l2.o_2(0, invocations));
                // The callback receives the elapsedRealtime value read at this check.
                task.a(j_2.a, new B6(logging, jElapsedRealtime2));
            }
        }
    }
}
