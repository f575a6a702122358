package app.crash;

import app.settings.SettingsProvider;

import java.util.concurrent.Callable;

// Records one uncaught exception; there is no crash backend here, so it only keeps the values.
public final class CrashReportTask implements Callable<Object> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashReportTask(CrashController controller, Long timestamp, Throwable error, Thread thread,
            SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
