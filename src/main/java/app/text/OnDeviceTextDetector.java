/*
 * Runs on-device text recognition through an injected TextDetectorEngine and reports every call.
 * run() processes the image under the detector's lock, and logEvent then records the outcome three
 * ways: through the event aggregator with a LogEventSupplier, as an EventPayload queued on
 * MLTaskExecutor, and as Play services telemetry sent at most once per 30-minute window. The
 * static firstCall flag marks cold calls, is shared by every detector in the process and is
 * cleared after the first successful run.
 */
package app.text;

import com.google.mlkit.vision.text.internal.LoggedLanguage;
import app.events.EventAggregator;
import com.google.mlkit.vision.text.internal.TelemetrySentListener;
import app.events.EventPayload;
import com.google.mlkit.vision.text.internal.LoggedErrorCode;
import com.google.mlkit.vision.text.internal.LoggedEventName;
import com.google.mlkit.vision.text.internal.LoggedRecognizerOptions;
import com.google.mlkit.vision.text.internal.LogEventBuilder;
import app.events.RecordEventTask;

import com.google.mlkit.vision.text.internal.LegacyTextDetectorEngine;

import com.google.mlkit.vision.text.internal.LogEventSupplier;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import android.os.SystemClock;

import com.google.mlkit.vision.text.internal.LoggedRecognizerOptionsBuilder;
import com.google.mlkit.vision.text.internal.TelemetryLogger;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class OnDeviceTextDetector extends ModelResource {
    /**
     * A single static instance, set as the task queue of every detector.
     */
    public static final LegacyTextDetectorEngine defaultHelper = new LegacyTextDetectorEngine(4);
    public static boolean firstCall = true;
    public final EventAggregator eventLogger;
    public final TextDetectorEngine engine;
    public final TextRecognizerOptionsInterface options;
    public final TelemetryLogger telemetryLogger;

    public OnDeviceTextDetector(EventAggregator logger, TextDetectorEngine engine, TextRecognizerOptionsInterface options) {
        super();
        // Each detector starts with no pins, not loaded, and the shared task queue.
        this.pinCount = new AtomicInteger(0);
        this.loaded = new AtomicBoolean(false);
        this.taskQueue = defaultHelper;
        this.eventLogger = logger;
        this.engine = engine;
        // Each detector has its own TelemetryLogger, so the 30-minute window below is tracked per
        // detector.
        this.telemetryLogger = new TelemetryLogger(MlKitContext.getInstance().getApplicationContext(), 4);
        this.options = options;
    }

    @Override
    public final Text run(InputImage image) throws MlKitException {
        Text recognizedText;
        // Locking on the instance makes concurrent run calls on the same detector wait for each
        // other.
        synchronized (this) {
            long startRealtime = SystemClock.elapsedRealtime();
            try {
                // The engine declares no checked exception, so this lets the catch below compile.
                if (false) {
                    throw (MlKitException) null;
                }
                recognizedText = this.engine.process(image);
                logEvent(LoggedErrorCode.NO_ERROR, startRealtime, image);
                firstCall = false;
            } catch (MlKitException e) {
                // Error code 14 maps to MODEL_NOT_DOWNLOADED and any other code to UNKNOWN_ERROR;
                // the exception is rethrown after logging, and firstCall stays true because the
                // failure skips the reset.
                logEvent(e.errorCode == 14 ? LoggedErrorCode.MODEL_NOT_DOWNLOADED : LoggedErrorCode.UNKNOWN_ERROR, startRealtime, image);
                throw e;
            }
        }
        return recognizedText;
    }

    public final void logEvent(LoggedErrorCode errorCode, long startRealtime, InputImage image) {
        // The duration covers engine.process only and uses elapsedRealtime, so wall-clock changes
        // do not affect it.
        long elapsed = SystemClock.elapsedRealtime() - startRealtime;
        LogEventSupplier eventSupplier = new LogEventSupplier(this, elapsed, errorCode, image);
        LoggedEventName eventName = LoggedEventName.ON_DEVICE_TEXT_DETECT;
        this.eventLogger.log(eventSupplier, eventName);
        LogEventBuilder eventBuilder = new LogEventBuilder(2);
        eventBuilder.errorCode = errorCode;
        // run clears firstCall only after this method returns, so the first successful call is
        // itself logged as cold and later calls are not.
        eventBuilder.isColdCall = firstCall;
        LoggedRecognizerOptionsBuilder optionsBuilder = new LoggedRecognizerOptionsBuilder(5, false);
        optionsBuilder.language = LoggedLanguage.fromName(this.options.getLanguageHint());
        eventBuilder.options = new LoggedRecognizerOptions(optionsBuilder);
        EventPayload event = new EventPayload(eventBuilder);
        // The recording task runs on MLTaskExecutor, and this method returns without waiting for
        // it.
        MLTaskExecutor.INSTANCE.execute(new RecordEventTask(this.eventLogger, event, elapsed, new CompositeAdapter(this)));
        long nowMillis = System.currentTimeMillis();
        TelemetryLogger telemetryLogger = this.telemetryLogger;
        int eventId = this.options.getLoggingEventId();
        // The start time in wall-clock millis is computed back from the duration; for example, now
        // 10,000 and elapsed 250 give a start of 9,750.
        long startTimeMillis = nowMillis - elapsed;
        int statusCode = errorCode.code;
        synchronized (telemetryLogger) {
            long nowRealtime = SystemClock.elapsedRealtime();
            // Logs only when nothing was logged yet or the last log is over 30 minutes old.
            if (((AtomicLong) telemetryLogger.lastSentRealtime).get() == -1L || nowRealtime - ((AtomicLong) telemetryLogger.lastSentRealtime).get() > TimeUnit.MINUTES.toMillis(30L)) {
                TelemetryLoggingClient client = (TelemetryLoggingClient) telemetryLogger.client;
                List invocations = Arrays.asList(new MethodInvocation[]{new MethodInvocation(eventId, statusCode, 0, startTimeMillis, nowMillis, null, null, 0, -1)});
                Task<Object> task = client.log(new TelemetryData(0, invocations));
                // The listener runs on the main thread once the log task succeeds and receives
                // nowRealtime, the time at which this send began.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TelemetrySentListener(telemetryLogger, nowRealtime));
            }
        }
    }
}
